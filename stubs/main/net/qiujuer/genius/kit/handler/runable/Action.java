// Stand-in for Genius kit Action: a unit of work to run on a thread.
package net.qiujuer.genius.kit.handler.runable;

public interface Action {
    void call();
}
