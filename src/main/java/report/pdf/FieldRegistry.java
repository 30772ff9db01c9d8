package report.pdf;

import java.util.Vector;

/**
 * The field registry of a form: its fields, in the order they were added.
 */
public class FieldRegistry {

    /** The form's fields, in add order. */
    Vector fields = new Vector();
}
