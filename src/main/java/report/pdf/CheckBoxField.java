package report.pdf;

/**
 * A check box field of the form: its name, flags and mask.
 */
public class CheckBoxField {

    String name;
    int flags;
    int mask;

    /**
     * Builds a check box field.
     */
    public CheckBoxField( String name, int flags, int mask ) {
        this.name = name;
        this.flags = flags;
        this.mask = mask;
    }
}
