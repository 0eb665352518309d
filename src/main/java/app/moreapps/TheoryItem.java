/*
 * Serializable data for one theory row: text, term, detail and id.
 */
package app.moreapps;

import java.io.Serializable;

// TheoryItem class

public class TheoryItem  implements Serializable{
    public String text,term,detail;

    public int theoryId;

}
