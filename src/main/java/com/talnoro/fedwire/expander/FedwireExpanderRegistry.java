/*
 * Fills a lookup table that maps integer tag numbers to expander objects, each describing how one
 * tag's value is laid out. Every entry but one is a DefaultTagExpander built from the shared '*'
 * delimiter, the tag number, a display label and an ordered array of element expanders from a
 * single ElementExpanderFactory instance. The 8200 entry instead uses a VariableWidthTagExpander
 * set up with a length element and a content element. Each element carries a requirement kind from
 * ElementExpanderFactory.Type and a width, and some also carry a closed list of allowed codes or
 * padding settings. This subclass adds entries only through its loadExpanders override.
 */
package com.talnoro.fedwire.expander;

import com.talnoro.fieldactions.value.formatting.Justification;
import com.talnoro.message.tagvalue.DefaultTagExpander;
import com.talnoro.message.tagvalue.ElementExpander;
import com.talnoro.message.tagvalue.ElementExpanderFactory;
import com.talnoro.message.tagvalue.ElementExpanderFactory.Type;
import com.talnoro.message.tagvalue.TagExpander;
import com.talnoro.message.tagvalue.TagExpanderRegistry;
import com.talnoro.message.tagvalue.VariableWidthTagExpander;

import java.util.Map;

/**
 * Holds no state beyond the delimiter constant and does all its work in the one override, so
 * supporting another tag means adding one more put call there.
 */
public class FedwireExpanderRegistry extends TagExpanderRegistry {

	/**
	 * Passed as the first argument to every DefaultTagExpander below, so changing it changes the
	 * element separator for all delimited tags at once; the 8200 entry is never given it.
	 */
	private static final char ELEM_DELIM = '*';

	/**
	 * Adds entries to the caller's map without clearing or reading it first. Map.put replaces any
	 * earlier mapping for the same key, so a repeated tag number would keep only the later layout.
	 * Keys are not added in numeric order (3600 comes before 3320), which matters only if
	 * something iterates a map that keeps insertion order.
	 */
	@Override
	protected void loadExpanders(Map<Integer, TagExpander> parserMap) {

		// Fetched once and reused for every element below rather than calling getInstance for each
		// element.
		ElementExpanderFactory factory = ElementExpanderFactory.getInstance();

		// In each put the map key and the second constructor argument are the same tag number, and
		// they must be edited together: lookups go by the key, while the expander is built with
		// its own copy of the number. The four elements here total 2 + 8 + 1 + 1 = 12 characters.
		// The duplication code accepts a single space as a value, so that string must stay one
		// blank and not become empty; the output tag 1100 further down also allows R.
		parserMap.put(1500, new DefaultTagExpander(ELEM_DELIM, 1500, "Sender Supplied Information", new ElementExpander[] {
			factory.create("Format Version", Type.MandatoryFixed, 2),
			factory.create("User Request Correlation", Type.MandatoryFixed, 8),
			factory.createEnum("Test Production Code", Type.MandatoryFixed, 1, new String[] { "T", "P" }),
			factory.createEnum("Message Duplication Code", Type.MandatoryFixed, 1, new String[] { " ", "P" })
		}));
		// Both codes are plain create calls, so unlike the enum elements they carry no
		// allowed-value list; the two together span 2 + 2 = 4 characters.
		parserMap.put(1510, new DefaultTagExpander(ELEM_DELIM, 1510, "Type/Subtype", new ElementExpander[] {
			factory.create("Type Code", Type.MandatoryFixed, 2),
			factory.create("Subtype Code", Type.MandatoryFixed, 2)
		}));
		// Three fixed fields of 8, 8 and 6 characters, 22 in total, which is the same width tag
		// 3500 gives its single Previous Message Identifier element.
		parserMap.put(1520, new DefaultTagExpander(ELEM_DELIM, 1520, "Input Message Accountability Data", new ElementExpander[] {
			factory.create("Input Cycle Date", Type.MandatoryFixed, 8),
			factory.create("Input Source", Type.MandatoryFixed, 8),
			factory.create("Input Sequence Number", Type.MandatoryFixed, 6)
		}));
		// The only element built with createPadded. The 12-character amount is right-justified
		// with '0' as the fill, so with these arguments a value of 1234 takes the last four
		// positions behind eight zeros, giving 000000001234.
		parserMap.put(2000, new DefaultTagExpander(ELEM_DELIM, 2000, "Amount", new ElementExpander[] {
			factory.createPadded("Amount", Type.MandatoryFixed, 12, Justification.RIGHT, '0')
		}));
		// Tags 3100 and 3400 share one shape: a mandatory fixed 9-character number, then an
		// 18-character name whose kind is OptionalVariableMDLIP rather than plain
		// OptionalVariable.
		parserMap.put(3100, new DefaultTagExpander(ELEM_DELIM, 3100, "Sender DI", new ElementExpander[] {
			factory.create("Sender ABA Number", Type.MandatoryFixed, 9),
			factory.create("Sender Short Name", Type.OptionalVariableMDLIP, 18)
		}));
		parserMap.put(3400, new DefaultTagExpander(ELEM_DELIM, 3400, "Receiver DI", new ElementExpander[] {
			factory.create("Receiver ABA Number", Type.MandatoryFixed, 9),
			factory.create("Receiver Short Name", Type.OptionalVariableMDLIP, 18)
		}));
		// Every code in each enum list is exactly as long as the width passed beside it: three
		// characters here, four at 3610 and five for CHECK at 6420. Any new code must match its
		// element's width. The second element uses the OptionalFixedMDLIP kind.
		parserMap.put(3600, new DefaultTagExpander(ELEM_DELIM, 3600, "Business Function Code", new ElementExpander[] {
			factory.createEnum("Business Function Code", Type.MandatoryFixed, 3, new String[] { "BTR", "CKS", "CTP", "CTR", "DEP", "DRB", "DRC", "DRW", "FFR", "FFS", "SVC" }),
			factory.create("Transaction Type Code", Type.OptionalFixedMDLIP, 3)
		}));
		// Single-element tags still pass a one-entry array, so every DefaultTagExpander keeps the
		// same constructor form.
		parserMap.put(3320, new DefaultTagExpander(ELEM_DELIM, 3320, "Sender Reference", new ElementExpander[] {
			factory.create("Sender Reference", Type.MandatoryVariable, 16)
		}));
		parserMap.put(3500, new DefaultTagExpander(ELEM_DELIM, 3500, "Previous Message Identifier", new ElementExpander[] {
			factory.create("Previous Message Identifier", Type.MandatoryFixed, 22)
		}));
		// A mandatory 4-character code from a closed list comes first, followed by an optional
		// variable element of up to 35 characters that has no allowed-value list.
		parserMap.put(3610, new DefaultTagExpander(ELEM_DELIM, 3610, "Local Instrument", new ElementExpander[] {
			factory.createEnum("Local Instrument Code", Type.MandatoryFixed, 4, new String[] { "ANSI", "COVS", "GXML", "IXML", "NARR", "PROP", "RMTS", "RRMT", "S820", "SWIF", "UEDI" }),
			factory.create("Proprietary Code", Type.OptionalVariable, 35)
		}));
		// The electronic address allows up to 2048 characters, the widest limit in the table; that
		// width appears again at 8250 and 8300. The one-character notification indicator is fixed
		// but has no enum list, so its values are not restricted the way the enum elements are.
		parserMap.put(3620, new DefaultTagExpander(ELEM_DELIM, 3620, "Payment Notification", new ElementExpander[] {
			factory.create("Payment Notification Indicator", Type.MandatoryFixed, 1),
			factory.create("Contact Notification Electronic Address", Type.MandatoryVariable, 2048),
			factory.create("Contact Name", Type.OptionalVariable, 140),
			factory.create("Contact Phone Number", Type.OptionalVariable, 35),
			factory.create("Contact Mobile Number", Type.OptionalVariable, 35),
			factory.create("Contact Fax number", Type.OptionalVariable, 35),
			factory.create("End-to-End Identification", Type.OptionalVariable, 35)
		}));
		// Only the first of the five elements is mandatory, and it is limited to B or S. The four
		// sender charge slots are identical optional 15-character elements that differ only in
		// label and position.
		parserMap.put(3700, new DefaultTagExpander(ELEM_DELIM, 3700, "Charges", new ElementExpander[] {
			factory.createEnum("Details of Charges", Type.MandatoryFixed, 1, new String[] { "B", "S" }),
			factory.create("Senders Charges 1", Type.OptionalVariable, 15),
			factory.create("Senders Charges 2", Type.OptionalVariable, 15),
			factory.create("Senders Charges 3", Type.OptionalVariable, 15),
			factory.create("Senders Charges 4", Type.OptionalVariable, 15)
		}));
		// A 3-character fixed currency code, then an amount of up to 15 characters with no
		// padding, unlike the zero-filled amount at tag 2000. Tags 8450, 8500, 8550 and 8600
		// repeat this currency-then-amount pair with a 19-character amount.
		parserMap.put(3710, new DefaultTagExpander(ELEM_DELIM, 3710, "Instructed Amount", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 15)
		}));
		parserMap.put(3720, new DefaultTagExpander(ELEM_DELIM, 3720, "Exchange Rate", new ElementExpander[] {
			factory.create("Exchange Rate", Type.MandatoryVariable, 12)
		}));
		// Tags 4000, 4100, 5100 and 5200 share this layout. It opens with a one-character ID code
		// from B, C, D, F, U or a single space. Then come an identifier of up to 34 characters and
		// a name plus three address lines of up to 35 each, all optional. Because a blank ID code
		// is allowed, the space entry must stay a one-character string.
		parserMap.put(4000, new DefaultTagExpander(ELEM_DELIM, 4000, "Intermediary FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(4100, new DefaultTagExpander(ELEM_DELIM, 4100, "Beneficiary FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		// Tags 4200 and 5000 widen the ID code list with T and the digits 1–5 and 9, still one
		// character each and still allowing a blank. The five elements that follow match the
		// institution layout at 4000.
		parserMap.put(4200, new DefaultTagExpander(ELEM_DELIM, 4200, "Beneficiary", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "T", "U", "1", "2", "3", "4", "5", "9", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(4320, new DefaultTagExpander(ELEM_DELIM, 4320, "Reference Beneficiary", new ElementExpander[] {
			factory.create("Reference Beneficiary", Type.MandatoryVariable, 16)
		}));
		// Narrower than the other party layouts: the ID code list holds only D, and the identifier
		// and name are mandatory, so only the three address lines are optional.
		parserMap.put(4400, new DefaultTagExpander(ELEM_DELIM, 4400, "Account Debited in Drawdown", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "D" }),
			factory.create("Identifier", Type.MandatoryVariable, 34),
			factory.create("Name", Type.MandatoryVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		// Built from the same element list as 4200, but as its own array, so a width change made
		// there is not carried over here.
		parserMap.put(5000, new DefaultTagExpander(ELEM_DELIM, 5000, "Originator", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "T", "U", "1", "2", "3", "4", "5", "9", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		// Has no ID code element: it opens with a mandatory 35-character party identifier and a
		// mandatory name. Every later element therefore sits one position earlier than in 5000.
		parserMap.put(5010, new DefaultTagExpander(ELEM_DELIM, 5010, "Originator Option F", new ElementExpander[] {
			factory.create("Party Identifier", Type.MandatoryVariable, 35),
			factory.create("Name", Type.MandatoryVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(5100, new DefaultTagExpander(ELEM_DELIM, 5100, "Originator FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(5200, new DefaultTagExpander(ELEM_DELIM, 5200, "Instructing FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		// A single mandatory fixed 9-character element, the same width as the number elements at
		// 3100 and 3400.
		parserMap.put(5400, new DefaultTagExpander(ELEM_DELIM, 5400, "Account Credited in Drawdown", new ElementExpander[] {
			factory.create("Drawdown Credit Account Number", Type.MandatoryFixed, 9)
		}));
		parserMap.put(6000, new DefaultTagExpander(ELEM_DELIM, 6000, "Originator to Beneficiary Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35)
		}));
		// Tags 6100, 6200, 6300 and 6400 share one shape: a mandatory 30-character first line and
		// five optional 33-character additional lines, six elements in all.
		parserMap.put(6100, new DefaultTagExpander(ELEM_DELIM, 6100, "Receiver FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6110, new DefaultTagExpander(ELEM_DELIM, 6110, "Drawdown Debit Account Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.MandatoryVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6200, new DefaultTagExpander(ELEM_DELIM, 6200, "Intermediary FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6210, new DefaultTagExpander(ELEM_DELIM, 6210, "Intermediary FI Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.OptionalVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6300, new DefaultTagExpander(ELEM_DELIM, 6300, "Beneficiary's FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6310, new DefaultTagExpander(ELEM_DELIM, 6310, "Beneficiary's FI Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.OptionalVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6400, new DefaultTagExpander(ELEM_DELIM, 6400, "Beneficiary Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(6410, new DefaultTagExpander(ELEM_DELIM, 6410, "Beneficiary Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.OptionalVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		// The enum list holds only CHECK, so the mandatory 5-character element can take just that
		// one code. The 30-character additional information is optional.
		parserMap.put(6420, new DefaultTagExpander(ELEM_DELIM, 6420, "Method of Payment to Beneficiary", new ElementExpander[] {
			factory.createEnum("Method of Payment", Type.MandatoryFixed, 5, new String[] { "CHECK" }),
			factory.create("Additional Information", Type.OptionalVariable, 30)
		}));
		// Unlike the 6100-family tags, all six lines here are 35 characters wide, with only the
		// first mandatory.
		parserMap.put(6500, new DefaultTagExpander(ELEM_DELIM, 6500, "FI to FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 35),
			factory.create("Additional Information 1", Type.OptionalVariable, 35),
			factory.create("Additional Information 2", Type.OptionalVariable, 35),
			factory.create("Additional Information 3", Type.OptionalVariable, 35),
			factory.create("Additional Information 4", Type.OptionalVariable, 35),
			factory.create("Additional Information 5", Type.OptionalVariable, 35)
		}));
		// Each tag in the 7000 range starts with a mandatory variable element of up to 5
		// characters labelled SWIFT Field Tag, followed only by optional elements. This one has a
		// single optional 18-character amount.
		parserMap.put(7033, new DefaultTagExpander(ELEM_DELIM, 7033, "Sequence B 33B Currency/Instructed Amount", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Instructed Amount", Type.OptionalVariable, 18)
		}));
		// Tags 7050, 7052, 7056, 7057 and 7059 are built from identical arrays: the field tag
		// element plus five optional 35-character lines. They differ only in tag number and label,
		// and each array is built separately.
		parserMap.put(7050, new DefaultTagExpander(ELEM_DELIM, 7050, "Sequence B 50a Ordering Customer", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(7052, new DefaultTagExpander(ELEM_DELIM, 7052, "Sequence B 52a Ordering Customer", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(7056, new DefaultTagExpander(ELEM_DELIM, 7056, "Sequence B 56a Intermediary Institution", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(7057, new DefaultTagExpander(ELEM_DELIM, 7057, "Sequence B 57a Account with Institution", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(7059, new DefaultTagExpander(ELEM_DELIM, 7059, "Sequence B 59a Beneficiary Customer", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		// Tag 7070 has four lines and 7072 has six, so the line count is set per tag rather than
		// shared across the 7000 range.
		parserMap.put(7070, new DefaultTagExpander(ELEM_DELIM, 7070, "Sequence B 70 Remittance Information", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35)
		}));
		parserMap.put(7072, new DefaultTagExpander(ELEM_DELIM, 7072, "Sequence B 72 Sender to Receiver Information", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35),
			factory.create("Line 6", Type.OptionalVariable, 35)
		}));
		// The only entry that is not a DefaultTagExpander. It gets no element delimiter and no
		// element array, only the tag number, the label, the name and width 4 of a length element,
		// and the name of the content element.
		parserMap.put(8200, new VariableWidthTagExpander(8200, "Unstructured Addenda Information",
				"Addenda Length", 4, "Addenda Information"));
		// All twenty elements of this tag are optional, including the first. Two of them are
		// OptionalFixed enums with four-character codes, the location method and the address type.
		// Country is an OptionalFixed 2-character element with no allowed-value list.
		parserMap.put(8250, new DefaultTagExpander(ELEM_DELIM, 8250, "Related Remittance Information", new ElementExpander[] {
			factory.create("Remittance Identification", Type.OptionalVariable, 35),
			factory.createEnum("Remittance Location Method", Type.OptionalFixed, 4, new String[] { "EDIC", "EMAL", "FAXI", "POST", "SMSM", "URID" }),
			factory.create("Remittance Location Electronic Address", Type.OptionalVariable, 2048),
			factory.create("Name", Type.OptionalVariable, 140),
			factory.createEnum("Address Type", Type.OptionalFixed, 4, new String[] { "ADDR", "BIZZ", "DLVY", "HOME", "MLTO", "PBOX" }),
			factory.create("Department", Type.OptionalVariable, 70),
			factory.create("Sub-Department", Type.OptionalVariable, 70),
			factory.create("Street Name", Type.OptionalVariable, 70),
			factory.create("Building Number", Type.OptionalVariable, 16),
			factory.create("Post Code", Type.OptionalVariable, 16),
			factory.create("Town Name", Type.OptionalVariable, 35),
			factory.create("Country Sub Division/State", Type.OptionalVariable, 35),
			factory.create("Country", Type.OptionalFixed, 2),
			factory.create("Address Line 1", Type.OptionalVariable, 70),
			factory.create("Address Line 2", Type.OptionalVariable, 70),
			factory.create("Address Line 3", Type.OptionalVariable, 70),
			factory.create("Address Line 4", Type.OptionalVariable, 70),
			factory.create("Address Line 5", Type.OptionalVariable, 70),
			factory.create("Address Line 6", Type.OptionalVariable, 70),
			factory.create("Address Line 7", Type.OptionalVariable, 70)
		}));
		parserMap.put(8300, new DefaultTagExpander(ELEM_DELIM, 8300, "Remittance Originator", new ElementExpander[] {
			factory.createEnum("Identification Type", Type.MandatoryFixed, 2, new String[] { "OI", "PI" }),
			factory.createEnum("Identification Code", Type.MandatoryFixed, 4, new String[] { "BANK", "CUST", "DUNS", "EMPL", "GS1G", "PROP", "SWBB", "TXID", "ARNU", "CCPT", "DPOB", "DRLC", "NIDN", "SOSE" }),
			factory.create("Name", Type.MandatoryVariable, 140),
			factory.create("Identification Number", Type.OptionalVariable, 35),
			factory.create("Identification Number Issuer", Type.OptionalVariable, 35),
			factory.create("Date & Place of Birth", Type.OptionalVariable, 82),
			factory.createEnum("Address Type", Type.OptionalFixed, 4, new String[] { "ADDR", "BIZZ", "DLVY", "HOME", "MLTO", "PBOX" }),
			factory.create("Department", Type.OptionalVariable, 70),
			factory.create("Sub-Department", Type.OptionalVariable, 70),
			factory.create("Street Name", Type.OptionalVariable, 70),
			factory.create("Building Number", Type.OptionalVariable, 16),
			factory.create("Post Code", Type.OptionalVariable, 16),
			factory.create("Town Name", Type.OptionalVariable, 35),
			factory.create("Country Sub Division/State", Type.OptionalVariable, 35),
			factory.create("Country", Type.OptionalFixed, 2),
			factory.create("Address Line 1", Type.OptionalVariable, 70),
			factory.create("Address Line 2", Type.OptionalVariable, 70),
			factory.create("Address Line 3", Type.OptionalVariable, 70),
			factory.create("Address Line 4", Type.OptionalVariable, 70),
			factory.create("Address Line 5", Type.OptionalVariable, 70),
			factory.create("Address Line 6", Type.OptionalVariable, 70),
			factory.create("Address Line 7", Type.OptionalVariable, 70),
			factory.create("Country of Residence", Type.OptionalFixed, 2),
			factory.create("Contact Name", Type.OptionalVariable, 140),
			factory.create("Contact Phone Number", Type.OptionalVariable, 35),
			factory.create("Contact Mobile Number", Type.OptionalVariable, 35),
			factory.create("Contact Fax Number", Type.OptionalVariable, 35),
			factory.create("Contact Electronic Address", Type.OptionalVariable, 2048),
			factory.create("Contact Other Information", Type.OptionalVariable, 35)
		}));
		// Carries the 8300 fields without the contact block, but moves the name to the first
		// position and makes the identification type and code OptionalFixed. Element positions
		// therefore do not line up with 8300.
		parserMap.put(8350, new DefaultTagExpander(ELEM_DELIM, 8350, "Remittance Beneficiary", new ElementExpander[] {
			factory.create("Name", Type.MandatoryVariable, 140),
			factory.createEnum("Identification Type", Type.OptionalFixed, 2, new String[] { "OI", "PI" }),
			factory.createEnum("Identification Code", Type.OptionalFixed, 4, new String[] { "BANK", "CUST", "DUNS", "EMPL", "GS1G", "PROP", "SWBB", "TXID", "ARNU", "CCPT", "DPOB", "DRLC", "NIDN", "SOSE" }),
			factory.create("Identification Number", Type.OptionalVariable, 35),
			factory.create("Identification Number Issuer", Type.OptionalVariable, 35),
			factory.create("Date & Place of Birth", Type.OptionalVariable, 82),
			factory.createEnum("Address Type", Type.OptionalFixed, 4, new String[] { "ADDR", "BIZZ", "DLVY", "HOME", "MLTO", "PBOX" }),
			factory.create("Department", Type.OptionalVariable, 70),
			factory.create("Sub-Department", Type.OptionalVariable, 70),
			factory.create("Street Name", Type.OptionalVariable, 70),
			factory.create("Building Number", Type.OptionalVariable, 16),
			factory.create("Post Code", Type.OptionalVariable, 16),
			factory.create("Town Name", Type.OptionalVariable, 35),
			factory.create("Country Sub Division/State", Type.OptionalVariable, 35),
			factory.create("Country", Type.OptionalFixed, 2),
			factory.create("Address Line 1", Type.OptionalVariable, 70),
			factory.create("Address Line 2", Type.OptionalVariable, 70),
			factory.create("Address Line 3", Type.OptionalVariable, 70),
			factory.create("Address Line 4", Type.OptionalVariable, 70),
			factory.create("Address Line 5", Type.OptionalVariable, 70),
			factory.create("Address Line 6", Type.OptionalVariable, 70),
			factory.create("Address Line 7", Type.OptionalVariable, 70),
			factory.create("Country of Residence", Type.OptionalFixedMDLIP, 2)
		}));
		// Mandatory and optional elements alternate here: a mandatory 4-character type code, an
		// optional proprietary code, a mandatory document number and an optional issuer. Optional
		// elements thus sit between required ones rather than only at the end. Tag 8700 uses the
		// same four-element shape with a shorter, partly different code list.
		parserMap.put(8400, new DefaultTagExpander(ELEM_DELIM, 8400, "Primary Remittance Document Information", new ElementExpander[] {
			factory.createEnum("Document Type Code", Type.MandatoryFixed, 4, new String[] { "AROI", "BOLD", "CINV", "CMCN", "CNFA", "CREN", "DEBN", "DISP", "DNFA", "HIRI", "MSIN", "PROP", "PUOR", "SBIN", "SOAC", "TSUT", "VCHR" }),
			factory.create("Proprietary Document Type Code", Type.OptionalVariable, 35),
			factory.create("Document Identification Number", Type.MandatoryVariable, 35),
			factory.create("Issuer", Type.OptionalVariable, 35)
		}));
		// Same currency-and-amount pair as 8500 and 8550: a fixed 3-character currency and an
		// amount of up to 19 characters, both mandatory.
		parserMap.put(8450, new DefaultTagExpander(ELEM_DELIM, 8450, "Actual Amount Paid", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19)
		}));
		parserMap.put(8500, new DefaultTagExpander(ELEM_DELIM, 8500, "Gross Amount of Remittance Document", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19)
		}));
		parserMap.put(8550, new DefaultTagExpander(ELEM_DELIM, 8550, "Amount of Negotiated Discount", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19)
		}));
		// Five elements: a two-character reason code, a four-character CRDT or DBIT indicator, the
		// 3-character currency, a 19-character amount and optional 140-character text. The reason
		// code list mixes digit strings such as 01 and 59 with CM. Because they are string
		// literals, the leading zero in codes like 01 and 03 is part of the value.
		parserMap.put(8600, new DefaultTagExpander(ELEM_DELIM, 8600, "Adjustment Information", new ElementExpander[] {
			factory.createEnum("Adjustment Reason Code", Type.MandatoryFixed, 2, new String[] { "01", "03", "04", "05", "06", "07", "11", "12", "59", "75", "81", "CM" }),
			factory.createEnum("Credit Debit Indicator", Type.MandatoryFixed, 4, new String[] { "CRDT", "DBIT" }),
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19),
			factory.create("Additional Information", Type.OptionalVariable, 140)
		}));
		// One mandatory fixed 8-character element, the same width as the cycle date fields at 1520
		// and 1120.
		parserMap.put(8650, new DefaultTagExpander(ELEM_DELIM, 8650, "Date of Remittance Document", new ElementExpander[] {
			factory.create("Date of Remittance", Type.MandatoryFixed, 8)
		}));
		parserMap.put(8700, new DefaultTagExpander(ELEM_DELIM, 8700, "Secondary Remittance Document Information", new ElementExpander[] {
			factory.createEnum("Document Type Code", Type.MandatoryFixed, 4, new String[] { "AROI", "DISP", "FXDR", "PROP", "PUOR", "RADM", "RPIN", "SCOR", "VCHR" }),
			factory.create("Proprietary Document Type Code", Type.OptionalVariable, 35),
			factory.create("Document Identification Number", Type.MandatoryVariable, 35),
			factory.create("Issuer", Type.OptionalVariable, 35)
		}));
		parserMap.put(8750, new DefaultTagExpander(ELEM_DELIM, 8750, "Remittance Free Text", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 140),
			factory.create("Line 2", Type.OptionalVariable, 140),
			factory.create("Line 3", Type.OptionalVariable, 140)
		}));
		// Twelve elements: a mandatory first line followed by eleven optional additional lines,
		// all 35 characters wide.
		parserMap.put(9000, new DefaultTagExpander(ELEM_DELIM, 9000, "Service Message Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 35),
			factory.create("Additional Information 1", Type.OptionalVariable, 35),
			factory.create("Additional Information 2", Type.OptionalVariable, 35),
			factory.create("Additional Information 3", Type.OptionalVariable, 35),
			factory.create("Additional Information 4", Type.OptionalVariable, 35),
			factory.create("Additional Information 5", Type.OptionalVariable, 35),
			factory.create("Additional Information 6", Type.OptionalVariable, 35),
			factory.create("Additional Information 7", Type.OptionalVariable, 35),
			factory.create("Additional Information 8", Type.OptionalVariable, 35),
			factory.create("Additional Information 9", Type.OptionalVariable, 35),
			factory.create("Additional Information 10", Type.OptionalVariable, 35),
			factory.create("Additional Information 11", Type.OptionalVariable, 35)
		}));
		/* output responses */
		parserMap.put(1100, new DefaultTagExpander(ELEM_DELIM, 1100, "Message Disposition", new ElementExpander[] {
			factory.create("Format Version", Type.MandatoryFixed, 2),
			factory.createEnum("Test Production Code", Type.MandatoryFixed, 1, new String[] { "T", "P" }),
			factory.createEnum("Message Duplication Code", Type.MandatoryFixed, 1, new String[] { " ", "R", "P" }),
			factory.createEnum("Message Status Indicator", Type.MandatoryFixed, 1, new String[] { "0", "2", "3", "7", "N", "S" })
		}));
		// Three mandatory fixed 4-character elements, 12 characters in all, none with an
		// allowed-value list.
		parserMap.put(1110, new DefaultTagExpander(ELEM_DELIM, 1110, "Receipt Time Stamp", new ElementExpander[] {
			factory.create("Receipt Date", Type.MandatoryFixed, 4),
			factory.create("Receipt Time", Type.MandatoryFixed, 4),
			factory.create("Receipt Application ID", Type.MandatoryFixed, 4)
		}));
		// Takes the 8 + 8 + 6 character layout of 1520 and adds three more fixed 4-character
		// elements, 34 characters in all, every one mandatory.
		parserMap.put(1120, new DefaultTagExpander(ELEM_DELIM, 1120, "Output Message Accountability Data (OMAD)", new ElementExpander[] {
			factory.create("Output Cycle Date", Type.MandatoryFixed, 8),
			factory.create("Output Destination ID", Type.MandatoryFixed, 8),
			factory.create("Output Sequence Number", Type.MandatoryFixed, 6),
			factory.create("Output Date", Type.MandatoryFixed, 4),
			factory.create("Output Time", Type.MandatoryFixed, 4),
			factory.create("Output FRB Application ID", Type.MandatoryFixed, 4)
		}));
		// Only the category is restricted, to E, F, X, H, W or I. The 3-character code is fixed
		// with no list, and the description is optional up to 35 characters.
		parserMap.put(1130, new DefaultTagExpander(ELEM_DELIM, 1130, "Error", new ElementExpander[] {
			factory.createEnum("Error Category", Type.MandatoryFixed, 1, new String[] { "E", "F", "X", "H", "W", "I" }),
			factory.create("Error Code", Type.MandatoryFixed, 3),
			factory.create("Error Description", Type.OptionalVariable, 35)
		}));
		
	}

}
