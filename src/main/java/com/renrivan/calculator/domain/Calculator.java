package com.renrivan.calculator.domain;

/**
 * One calculator of the home grid and the history list: its title, id (1 to 6) and icon.
 */
public class Calculator {
    String title;
    int id;
    int resId;

    public Calculator(String title, int id, int resId) {
        this.title = title;
        this.id = id;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }
}
