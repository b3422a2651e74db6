// Stand-in for JShare Platform: the share platform a result belongs to.
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
