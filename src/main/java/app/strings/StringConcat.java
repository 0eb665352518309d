/*
 * Joins a title and a number with no separator, so ("Q:", 3) gives "Q:3".
 */
package app.strings;

/**
 * Builds list labels such as " Your saved question:3".
 */
public class StringConcat {

    public static String append(String title, int number) {
        return title + number;
    }
}
