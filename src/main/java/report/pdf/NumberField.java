package report.pdf;

/**
 * A number field of the form: its name, flags and mask.
 */
public class NumberField {

    String name;
    int flags;
    int mask;

    /**
     * Builds a number field.
     */
    public NumberField( String name, int flags, int mask ) {
        this.name = name;
        this.flags = flags;
        this.mask = mask;
    }
}
