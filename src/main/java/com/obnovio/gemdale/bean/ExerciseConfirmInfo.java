/*
 * Holds an info text, a yes/no text and a list of option strings behind plain getters and setters.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

public class ExerciseConfirmInfo {
    private String JD_INFO;
    private String JD_NOYES;
    /**
     * The getter and setter pass this list reference straight through, so changes a caller makes
     * to the list show up in the bean.
     */
    private List<String> JD_OPTIONS;

    public String getJD_NOYES() {
        return JD_NOYES;
    }
    public void setJD_NOYES(String value) {
        this.JD_NOYES = value;
    }

    public String getJD_INFO() {
        return JD_INFO;
    }
    public void setJD_INFO(String value) {
        this.JD_INFO = value;
    }

    public List<String> getJD_OPTIONS() {
        return JD_OPTIONS;
    }
    public void setJD_OPTIONS(List<String> value) {
        this.JD_OPTIONS = value;
    }
}
