/*
 * Declares fifteen form fields: the corporation's identification in two four-field groups, plus
 * seven question check boxes. The constructor registers each one in the inherited fields
 * collection, so FieldRegistry holds them in declaration order.
 */
package report.pdf;

/**
 * Form fields for the corporation identification (name, business number, tax year)
 * and the seven questions.
 */
public class TaxFormFields extends FieldRegistry {


    /**
     * Text fields take a name, a second value of 256 or 20, and two further numbers passed
     * unchanged. Number and check-box fields take the name and two numbers.
     */
    TextField corpName       = new TextField( "fld_CorpName2", 256, 65863, 268435455 );
    TextField busiNumber     = new TextField( "fld_BusiNumber", 20, 65841, 268435455 );
    NumberField taxYearStart = new NumberField( "fld_TaxYearStart", 65924, 268435455 );
    NumberField taxYearEnd   = new NumberField( "fld_TaxYearEnd", 65841, 268435455 );

    /**
     * A second copy of the same four fields under ab-prefixed names, all built with 65536 where
     * the first group uses differing values.
     */
    TextField abCorpName       = new TextField( "fld_ABCorpName", 256, 65536, 268435455 );
    TextField abBusiNumber     = new TextField( "fld_ABBusiNumber", 20, 65536, 268435455 );
    NumberField abTaxYearStart = new NumberField( "fld_ABTaxYearStart", 65536, 268435455 );
    NumberField abTaxYearEnd   = new NumberField( "fld_ABTaxYearEnd", 65536, 268435455 );

    CheckBoxField question1 = new CheckBoxField( "fld_q1", 65536, 268435455 );
    CheckBoxField question2 = new CheckBoxField( "fld_q2", 65536, 268435455 );
    CheckBoxField question3 = new CheckBoxField( "fld_q3", 65536, 268435455 );
    CheckBoxField question4 = new CheckBoxField( "fld_q4", 65536, 268435455 );
    CheckBoxField question5 = new CheckBoxField( "fld_q5", 65536, 268435455 );
    CheckBoxField question6 = new CheckBoxField( "fld_q6", 65536, 268435455 );
    CheckBoxField question7 = new CheckBoxField( "fld_q7", 65536, 268435455 );


    /**
     * Field initializers run before this body, so every add receives a constructed object. The
     * order of these calls fixes each field's position in fields.
     */
    public TaxFormFields(){
        fields.add(corpName);
        fields.add(busiNumber);
        fields.add(taxYearStart);
        fields.add(taxYearEnd);
        fields.add(abCorpName);
        fields.add(abBusiNumber);
        fields.add(abTaxYearStart);
        fields.add(abTaxYearEnd);
        fields.add(question1);
        fields.add(question2);
        fields.add(question3);
        fields.add(question4);
        fields.add(question5);
        fields.add(question6);
        fields.add(question7);

    }



}
