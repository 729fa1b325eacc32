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

public class FedwireExpanderRegistry extends TagExpanderRegistry {

	private static final char ELEM_DELIM = '*';

	@Override
	protected void loadExpanders(Map<Integer, TagExpander> parserMap) {

		ElementExpanderFactory factory = ElementExpanderFactory.getInstance();

		parserMap.put(0x05DC, new DefaultTagExpander(ELEM_DELIM, 0x05DC, "Sender Supplied Information", new ElementExpander[] {
			factory.create("Format Version", Type.MandatoryFixed, 2),
			factory.create("User Request Correlation", Type.MandatoryFixed, 8),
			factory.createEnum("Test Production Code", Type.MandatoryFixed, 1, new String[] { "T", "P" }),
			factory.createEnum("Message Duplication Code", Type.MandatoryFixed, 1, new String[] { " ", "P" })
		}));
		parserMap.put(0x05E6, new DefaultTagExpander(ELEM_DELIM, 0x05E6, "Type/Subtype", new ElementExpander[] {
			factory.create("Type Code", Type.MandatoryFixed, 2),
			factory.create("Subtype Code", Type.MandatoryFixed, 2)
		}));
		parserMap.put(0x05F0, new DefaultTagExpander(ELEM_DELIM, 0x05F0, "Input Message Accountability Data", new ElementExpander[] {
			factory.create("Input Cycle Date", Type.MandatoryFixed, 8),
			factory.create("Input Source", Type.MandatoryFixed, 8),
			factory.create("Input Sequence Number", Type.MandatoryFixed, 6)
		}));
		parserMap.put(0x07D0, new DefaultTagExpander(ELEM_DELIM, 0x07D0, "Amount", new ElementExpander[] {
			factory.createPadded("Amount", Type.MandatoryFixed, 12, Justification.RIGHT, '0')
		}));
		parserMap.put(0x0C1C, new DefaultTagExpander(ELEM_DELIM, 0x0C1C, "Sender DI", new ElementExpander[] {
			factory.create("Sender ABA Number", Type.MandatoryFixed, 9),
			factory.create("Sender Short Name", Type.OptionalVariableMDLIP, 18)
		}));
		parserMap.put(0x0D48, new DefaultTagExpander(ELEM_DELIM, 0x0D48, "Receiver DI", new ElementExpander[] {
			factory.create("Receiver ABA Number", Type.MandatoryFixed, 9),
			factory.create("Receiver Short Name", Type.OptionalVariableMDLIP, 18)
		}));
		parserMap.put(0x0E10, new DefaultTagExpander(ELEM_DELIM, 0x0E10, "Business Function Code", new ElementExpander[] {
			factory.createEnum("Business Function Code", Type.MandatoryFixed, 3, new String[] { "BTR", "CKS", "CTP", "CTR", "DEP", "DRB", "DRC", "DRW", "FFR", "FFS", "SVC" }),
			factory.create("Transaction Type Code", Type.OptionalFixedMDLIP, 3)
		}));
		parserMap.put(0x0CF8, new DefaultTagExpander(ELEM_DELIM, 0x0CF8, "Sender Reference", new ElementExpander[] {
			factory.create("Sender Reference", Type.MandatoryVariable, 16)
		}));
		parserMap.put(0x0DAC, new DefaultTagExpander(ELEM_DELIM, 0x0DAC, "Previous Message Identifier", new ElementExpander[] {
			factory.create("Previous Message Identifier", Type.MandatoryFixed, 22)
		}));
		parserMap.put(0x0E1A, new DefaultTagExpander(ELEM_DELIM, 0x0E1A, "Local Instrument", new ElementExpander[] {
			factory.createEnum("Local Instrument Code", Type.MandatoryFixed, 4, new String[] { "ANSI", "COVS", "GXML", "IXML", "NARR", "PROP", "RMTS", "RRMT", "S820", "SWIF", "UEDI" }),
			factory.create("Proprietary Code", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x0E24, new DefaultTagExpander(ELEM_DELIM, 0x0E24, "Payment Notification", new ElementExpander[] {
			factory.create("Payment Notification Indicator", Type.MandatoryFixed, 1),
			factory.create("Contact Notification Electronic Address", Type.MandatoryVariable, 2048),
			factory.create("Contact Name", Type.OptionalVariable, 140),
			factory.create("Contact Phone Number", Type.OptionalVariable, 35),
			factory.create("Contact Mobile Number", Type.OptionalVariable, 35),
			factory.create("Contact Fax number", Type.OptionalVariable, 35),
			factory.create("End-to-End Identification", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x0E74, new DefaultTagExpander(ELEM_DELIM, 0x0E74, "Charges", new ElementExpander[] {
			factory.createEnum("Details of Charges", Type.MandatoryFixed, 1, new String[] { "B", "S" }),
			factory.create("Senders Charges 1", Type.OptionalVariable, 15),
			factory.create("Senders Charges 2", Type.OptionalVariable, 15),
			factory.create("Senders Charges 3", Type.OptionalVariable, 15),
			factory.create("Senders Charges 4", Type.OptionalVariable, 15)
		}));
		parserMap.put(0x0E7E, new DefaultTagExpander(ELEM_DELIM, 0x0E7E, "Instructed Amount", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 15)
		}));
		parserMap.put(0x0E88, new DefaultTagExpander(ELEM_DELIM, 0x0E88, "Exchange Rate", new ElementExpander[] {
			factory.create("Exchange Rate", Type.MandatoryVariable, 12)
		}));
		parserMap.put(0x0FA0, new DefaultTagExpander(ELEM_DELIM, 0x0FA0, "Intermediary FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1004, new DefaultTagExpander(ELEM_DELIM, 0x1004, "Beneficiary FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1068, new DefaultTagExpander(ELEM_DELIM, 0x1068, "Beneficiary", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "T", "U", "1", "2", "3", "4", "5", "9", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x10E0, new DefaultTagExpander(ELEM_DELIM, 0x10E0, "Reference Beneficiary", new ElementExpander[] {
			factory.create("Reference Beneficiary", Type.MandatoryVariable, 16)
		}));
		parserMap.put(0x1130, new DefaultTagExpander(ELEM_DELIM, 0x1130, "Account Debited in Drawdown", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "D" }),
			factory.create("Identifier", Type.MandatoryVariable, 34),
			factory.create("Name", Type.MandatoryVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1388, new DefaultTagExpander(ELEM_DELIM, 0x1388, "Originator", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "T", "U", "1", "2", "3", "4", "5", "9", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1392, new DefaultTagExpander(ELEM_DELIM, 0x1392, "Originator Option F", new ElementExpander[] {
			factory.create("Party Identifier", Type.MandatoryVariable, 35),
			factory.create("Name", Type.MandatoryVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x13EC, new DefaultTagExpander(ELEM_DELIM, 0x13EC, "Originator FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1450, new DefaultTagExpander(ELEM_DELIM, 0x1450, "Instructing FI", new ElementExpander[] {
			factory.createEnum("ID Code", Type.MandatoryFixed, 1, new String[] { "B", "C", "D", "F", "U", " " }),
			factory.create("Identifier", Type.OptionalVariable, 34),
			factory.create("Name", Type.OptionalVariable, 35),
			factory.create("Address Line 1", Type.OptionalVariable, 35),
			factory.create("Address Line 2", Type.OptionalVariable, 35),
			factory.create("Address Line 3", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1518, new DefaultTagExpander(ELEM_DELIM, 0x1518, "Account Credited in Drawdown", new ElementExpander[] {
			factory.create("Drawdown Credit Account Number", Type.MandatoryFixed, 9)
		}));
		parserMap.put(0x1770, new DefaultTagExpander(ELEM_DELIM, 0x1770, "Originator to Beneficiary Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x17D4, new DefaultTagExpander(ELEM_DELIM, 0x17D4, "Receiver FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x17DE, new DefaultTagExpander(ELEM_DELIM, 0x17DE, "Drawdown Debit Account Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.MandatoryVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x1838, new DefaultTagExpander(ELEM_DELIM, 0x1838, "Intermediary FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x1842, new DefaultTagExpander(ELEM_DELIM, 0x1842, "Intermediary FI Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.OptionalVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x189C, new DefaultTagExpander(ELEM_DELIM, 0x189C, "Beneficiary's FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x18A6, new DefaultTagExpander(ELEM_DELIM, 0x18A6, "Beneficiary's FI Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.OptionalVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x1900, new DefaultTagExpander(ELEM_DELIM, 0x1900, "Beneficiary Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 30),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x190A, new DefaultTagExpander(ELEM_DELIM, 0x190A, "Beneficiary Advice Information", new ElementExpander[] {
			factory.createEnum("Advice Code", Type.MandatoryFixed, 3, new String[] { "LTR", "PHN", "TLX", "WRE" }),
			factory.create("Line 1", Type.OptionalVariable, 26),
			factory.create("Additional Information 1", Type.OptionalVariable, 33),
			factory.create("Additional Information 2", Type.OptionalVariable, 33),
			factory.create("Additional Information 3", Type.OptionalVariable, 33),
			factory.create("Additional Information 4", Type.OptionalVariable, 33),
			factory.create("Additional Information 5", Type.OptionalVariable, 33)
		}));
		parserMap.put(0x1914, new DefaultTagExpander(ELEM_DELIM, 0x1914, "Method of Payment to Beneficiary", new ElementExpander[] {
			factory.createEnum("Method of Payment", Type.MandatoryFixed, 5, new String[] { "CHECK" }),
			factory.create("Additional Information", Type.OptionalVariable, 30)
		}));
		parserMap.put(0x1964, new DefaultTagExpander(ELEM_DELIM, 0x1964, "FI to FI Information", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 35),
			factory.create("Additional Information 1", Type.OptionalVariable, 35),
			factory.create("Additional Information 2", Type.OptionalVariable, 35),
			factory.create("Additional Information 3", Type.OptionalVariable, 35),
			factory.create("Additional Information 4", Type.OptionalVariable, 35),
			factory.create("Additional Information 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1B79, new DefaultTagExpander(ELEM_DELIM, 0x1B79, "Sequence B 33B Currency/Instructed Amount", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Instructed Amount", Type.OptionalVariable, 18)
		}));
		parserMap.put(0x1B8A, new DefaultTagExpander(ELEM_DELIM, 0x1B8A, "Sequence B 50a Ordering Customer", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1B8C, new DefaultTagExpander(ELEM_DELIM, 0x1B8C, "Sequence B 52a Ordering Customer", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1B90, new DefaultTagExpander(ELEM_DELIM, 0x1B90, "Sequence B 56a Intermediary Institution", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1B91, new DefaultTagExpander(ELEM_DELIM, 0x1B91, "Sequence B 57a Account with Institution", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1B93, new DefaultTagExpander(ELEM_DELIM, 0x1B93, "Sequence B 59a Beneficiary Customer", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1B9E, new DefaultTagExpander(ELEM_DELIM, 0x1B9E, "Sequence B 70 Remittance Information", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x1BA0, new DefaultTagExpander(ELEM_DELIM, 0x1BA0, "Sequence B 72 Sender to Receiver Information", new ElementExpander[] {
			factory.create("SWIFT Field Tag", Type.MandatoryVariable, 5),
			factory.create("Line 1", Type.OptionalVariable, 35),
			factory.create("Line 2", Type.OptionalVariable, 35),
			factory.create("Line 3", Type.OptionalVariable, 35),
			factory.create("Line 4", Type.OptionalVariable, 35),
			factory.create("Line 5", Type.OptionalVariable, 35),
			factory.create("Line 6", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x2008, new VariableWidthTagExpander(0x2008, "Unstructured Addenda Information",
				"Addenda Length", 4, "Addenda Information"));
		parserMap.put(0x203A, new DefaultTagExpander(ELEM_DELIM, 0x203A, "Related Remittance Information", new ElementExpander[] {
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
		parserMap.put(0x206C, new DefaultTagExpander(ELEM_DELIM, 0x206C, "Remittance Originator", new ElementExpander[] {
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
		parserMap.put(0x209E, new DefaultTagExpander(ELEM_DELIM, 0x209E, "Remittance Beneficiary", new ElementExpander[] {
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
		parserMap.put(0x20D0, new DefaultTagExpander(ELEM_DELIM, 0x20D0, "Primary Remittance Document Information", new ElementExpander[] {
			factory.createEnum("Document Type Code", Type.MandatoryFixed, 4, new String[] { "AROI", "BOLD", "CINV", "CMCN", "CNFA", "CREN", "DEBN", "DISP", "DNFA", "HIRI", "MSIN", "PROP", "PUOR", "SBIN", "SOAC", "TSUT", "VCHR" }),
			factory.create("Proprietary Document Type Code", Type.OptionalVariable, 35),
			factory.create("Document Identification Number", Type.MandatoryVariable, 35),
			factory.create("Issuer", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x2102, new DefaultTagExpander(ELEM_DELIM, 0x2102, "Actual Amount Paid", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19)
		}));
		parserMap.put(0x2134, new DefaultTagExpander(ELEM_DELIM, 0x2134, "Gross Amount of Remittance Document", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19)
		}));
		parserMap.put(0x2166, new DefaultTagExpander(ELEM_DELIM, 0x2166, "Amount of Negotiated Discount", new ElementExpander[] {
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19)
		}));
		parserMap.put(0x2198, new DefaultTagExpander(ELEM_DELIM, 0x2198, "Adjustment Information", new ElementExpander[] {
			factory.createEnum("Adjustment Reason Code", Type.MandatoryFixed, 2, new String[] { "01", "03", "04", "05", "06", "07", "11", "12", "59", "75", "81", "CM" }),
			factory.createEnum("Credit Debit Indicator", Type.MandatoryFixed, 4, new String[] { "CRDT", "DBIT" }),
			factory.create("Currency Code", Type.MandatoryFixed, 3),
			factory.create("Amount", Type.MandatoryVariable, 19),
			factory.create("Additional Information", Type.OptionalVariable, 140)
		}));
		parserMap.put(0x21CA, new DefaultTagExpander(ELEM_DELIM, 0x21CA, "Date of Remittance Document", new ElementExpander[] {
			factory.create("Date of Remittance", Type.MandatoryFixed, 8)
		}));
		parserMap.put(0x21FC, new DefaultTagExpander(ELEM_DELIM, 0x21FC, "Secondary Remittance Document Information", new ElementExpander[] {
			factory.createEnum("Document Type Code", Type.MandatoryFixed, 4, new String[] { "AROI", "DISP", "FXDR", "PROP", "PUOR", "RADM", "RPIN", "SCOR", "VCHR" }),
			factory.create("Proprietary Document Type Code", Type.OptionalVariable, 35),
			factory.create("Document Identification Number", Type.MandatoryVariable, 35),
			factory.create("Issuer", Type.OptionalVariable, 35)
		}));
		parserMap.put(0x222E, new DefaultTagExpander(ELEM_DELIM, 0x222E, "Remittance Free Text", new ElementExpander[] {
			factory.create("Line 1", Type.MandatoryVariable, 140),
			factory.create("Line 2", Type.OptionalVariable, 140),
			factory.create("Line 3", Type.OptionalVariable, 140)
		}));
		parserMap.put(0x2328, new DefaultTagExpander(ELEM_DELIM, 0x2328, "Service Message Information", new ElementExpander[] {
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
		parserMap.put(0x044C, new DefaultTagExpander(ELEM_DELIM, 0x044C, "Message Disposition", new ElementExpander[] {
			factory.create("Format Version", Type.MandatoryFixed, 2),
			factory.createEnum("Test Production Code", Type.MandatoryFixed, 1, new String[] { "T", "P" }),
			factory.createEnum("Message Duplication Code", Type.MandatoryFixed, 1, new String[] { " ", "R", "P" }),
			factory.createEnum("Message Status Indicator", Type.MandatoryFixed, 1, new String[] { "0", "2", "3", "7", "N", "S" })
		}));
		parserMap.put(0x0456, new DefaultTagExpander(ELEM_DELIM, 0x0456, "Receipt Time Stamp", new ElementExpander[] {
			factory.create("Receipt Date", Type.MandatoryFixed, 4),
			factory.create("Receipt Time", Type.MandatoryFixed, 4),
			factory.create("Receipt Application ID", Type.MandatoryFixed, 4)
		}));
		parserMap.put(0x0460, new DefaultTagExpander(ELEM_DELIM, 0x0460, "Output Message Accountability Data (OMAD)", new ElementExpander[] {
			factory.create("Output Cycle Date", Type.MandatoryFixed, 8),
			factory.create("Output Destination ID", Type.MandatoryFixed, 8),
			factory.create("Output Sequence Number", Type.MandatoryFixed, 6),
			factory.create("Output Date", Type.MandatoryFixed, 4),
			factory.create("Output Time", Type.MandatoryFixed, 4),
			factory.create("Output FRB Application ID", Type.MandatoryFixed, 4)
		}));
		parserMap.put(0x046A, new DefaultTagExpander(ELEM_DELIM, 0x046A, "Error", new ElementExpander[] {
			factory.createEnum("Error Category", Type.MandatoryFixed, 1, new String[] { "E", "F", "X", "H", "W", "I" }),
			factory.create("Error Code", Type.MandatoryFixed, 3),
			factory.create("Error Description", Type.OptionalVariable, 35)
		}));
		
	}

}
