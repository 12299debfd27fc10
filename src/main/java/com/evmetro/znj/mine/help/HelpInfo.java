/*
 * Holds one string value, with a getter and no setter.
 */
package com.evmetro.znj.mine.help;

public class HelpInfo {

    private String value;

    public String getValue() {
        return value;
    }
}
