/*
 * Serializable generic envelope that pairs one JsonResult with a list of rows of type T.
 */
package com.obnovio.gemdale.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JsonBean<T> implements Serializable {


    private JsonResult result;

    /**
     * Stays null until setTable is called; no empty list is created by default.
     */
    private ArrayList<T> table;


    public ArrayList<T> getTable() {
        return table;
    }

    public void setTable(ArrayList<T> table) {
        this.table = table;
    }


    public JsonResult getResult() {
        return result;
    }

    public void setResult(JsonResult result) {
        this.result = result;
    }
}
