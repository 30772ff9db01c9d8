package report.pdf;

/**
 * A text field of the form: its name, text length, flags and mask, and the text it holds.
 */
public class TextField {

    String name;
    int length;
    int flags;
    int mask;
    private String text = "";

    /**
     * Builds a text field that holds no text yet.
     */
    public TextField( String name, int length, int flags, int mask ) {
        this.name = name;
        this.length = length;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Returns the field's text, "" until setText sets one.
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the field's text.
     */
    public void setText( String text ) {
        this.text = text;
    }
}
