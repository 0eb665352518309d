/*
 * Holds one row of the offline-content list. Only the first four constructor arguments are stored.
 */
package com.zendeza.pradip.operatingsystem;

/**
 * One row of the offline-content list: type is the view type (0 notes, 1 quiz), id the row's _id
 * and topictype its secondtable type (1 or 2).
 */
public class Model {
    public int type;
    public String text;
    public int id;
    public int topictype;

    public Model(int type, String text, int id, int topictype, int unused) {
        this.type = type;
        this.text = text;
        this.id = id;
        this.topictype = topictype;
    }

    public int getId() {
        return id;
    }

    public int getTopictype() {
        return topictype;
    }
}
