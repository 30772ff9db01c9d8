/*
 * Builds a TaxFormFields and checks that its fields Vector holds fifteen entries in a fixed order,
 * reading each name through the type expected at its position and checking the lengths of the four
 * text fields.
 */
package report.pdf;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

/**
 * Tests the tax form's field registry.
 */
public class TaxFormFieldsTest
{
    /**
     * The fifteen fields stand in declaration order, with the names and text lengths they were
     * built with.
     */
    @Test
    public void registersEveryFieldInDeclarationOrder() {
        Vector fields = new TaxFormFields().fields;
        String[] names = { "fld_CorpName2", "fld_BusiNumber", "fld_TaxYearStart", "fld_TaxYearEnd",
                "fld_ABCorpName", "fld_ABBusiNumber", "fld_ABTaxYearStart", "fld_ABTaxYearEnd",
                "fld_q1", "fld_q2", "fld_q3", "fld_q4", "fld_q5", "fld_q6", "fld_q7" };
        assertEquals( names.length, fields.size() );
        for ( int i = 0; i < names.length; i++ ) {
            Object field = fields.get( i );
            // Indexes 8 to 14 are check boxes. Below that, i % 4 of 0 or 1 marks a text field and
            // 2 or 3 a number field, so i = 6 gives 2 and reads fld_ABTaxYearStart as a
            // NumberField.
            String name = ( i >= 8 ) ? ( (CheckBoxField) field ).name
                    : ( i % 4 < 2 ) ? ( (TextField) field ).name : ( (NumberField) field ).name;
            assertEquals( names[i], name );
        }
        // Both name fields hold 256 characters, and both business number fields hold 20.
        assertEquals( 256, ( (TextField) fields.get( 0 ) ).length );
        assertEquals( 20, ( (TextField) fields.get( 1 ) ).length );
        assertEquals( 256, ( (TextField) fields.get( 4 ) ).length );
        assertEquals( 20, ( (TextField) fields.get( 5 ) ).length );
    }
}
