<?xml version="1.0" encoding="UTF-8"?>
<!-- The Fedwire schema: a root for each message type, input and output; the body lists the tags in order. -->
<schema name="Fedwire">
	<root name="Customer Transfer Plus_Input from DI"/>
	<root name="Customer Transfer Plus_Output to DI"/>
	<root name="Customer Transfer_Input from DI"/>
	<root name="Customer Transfer_Output to DI"/>
	<root name="Bank Transfer_Input from DI"/>
	<root name="Bank Transfer_Output to DI"/>
	<root name="Check Same Day Settlement_Input from DI"/>
	<root name="Check Same Day Settlement_Output to DI"/>
	<root name="Deposit to Sender Account_Input from DI"/>
	<root name="Deposit to Sender Account_Output to DI"/>
	<root name="Bank to Bank Drawdown_Input from DI"/>
	<root name="Bank to Bank Drawdown_Output to DI"/>
	<root name="Customer or Corporate Drawdown_Input from DI"/>
	<root name="Customer or Corporate Drawdown_Output to DI"/>
	<root name="Drawdown Payment_Input from DI"/>
	<root name="Drawdown Payment_Output to DI"/>
	<root name="Fed Funds Returned_Input from DI"/>
	<root name="Fed Funds Returned_Output to DI"/>
	<root name="Fed Funds Sold_Input from DI"/>
	<root name="Fed Funds Sold_Output to DI"/>
	<root name="Service Message_Input from DI"/>
	<root name="Service Message_Output to DI"/>
	<root name="Unknown_Input from DI"/>
	<root name="Unknown_Output to DI"/>
	<definition id="Customer Transfer Plus_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Customer Transfer Plus_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Customer Transfer_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Customer Transfer_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Bank Transfer_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Bank Transfer_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Check Same Day Settlement_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Check Same Day Settlement_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Deposit to Sender Account_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Deposit to Sender Account_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Bank to Bank Drawdown_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Bank to Bank Drawdown_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Customer or Corporate Drawdown_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Customer or Corporate Drawdown_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Drawdown Payment_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Drawdown Payment_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Fed Funds Returned_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Fed Funds Returned_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Fed Funds Sold_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Fed Funds Sold_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Service Message_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Service Message_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Unknown_Input from DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Input Body" minOccurs="1"/>
	</definition>
	<definition id="Unknown_Output to DI" metaType="Fedwire">
		<child name="Header" ref="Header" minOccurs="1"/>
		<child name="Body" ref="Output Body" minOccurs="1"/>
	</definition>
	<definition id="Header"/>
	<definition id="Input Body">
		<child name="1500" ref="1500" minOccurs="1"/>
		<child name="1510" ref="1510" minOccurs="1"/>
		<child name="1520" ref="1520" minOccurs="1"/>
		<child name="2000" ref="2000" minOccurs="1"/>
		<child name="3100" ref="3100" minOccurs="1"/>
		<child name="3320" ref="3320" minOccurs="0"/>
		<child name="3400" ref="3400" minOccurs="1"/>
		<child name="3500" ref="3500" minOccurs="0"/>
		<child name="3600" ref="3600" minOccurs="1"/>
		<child name="3610" ref="3610" minOccurs="0"/>
		<child name="3620" ref="3620" minOccurs="0"/>
		<child name="3700" ref="3700" minOccurs="0"/>
		<child name="3710" ref="3710" minOccurs="0"/>
		<child name="3720" ref="3720" minOccurs="0"/>
		<child name="4000" ref="4000" minOccurs="0"/>
		<child name="4100" ref="4100" minOccurs="0"/>
		<child name="4200" ref="4200" minOccurs="0"/>
		<child name="4320" ref="4320" minOccurs="0"/>
		<child name="4400" ref="4400" minOccurs="0"/>
		<child name="5000" ref="5000" minOccurs="0"/>
		<child name="5010" ref="5010" minOccurs="0"/>
		<child name="5100" ref="5100" minOccurs="0"/>
		<child name="5200" ref="5200" minOccurs="0"/>
		<child name="5400" ref="5400" minOccurs="0"/>
		<child name="6000" ref="6000" minOccurs="0"/>
		<child name="6100" ref="6100" minOccurs="0"/>
		<child name="6110" ref="6110" minOccurs="0"/>
		<child name="6200" ref="6200" minOccurs="0"/>
		<child name="6210" ref="6210" minOccurs="0"/>
		<child name="6300" ref="6300" minOccurs="0"/>
		<child name="6310" ref="6310" minOccurs="0"/>
		<child name="6400" ref="6400" minOccurs="0"/>
		<child name="6410" ref="6410" minOccurs="0"/>
		<child name="6420" ref="6420" minOccurs="0"/>
		<child name="6500" ref="6500" minOccurs="0"/>
		<child name="7033" ref="7033" minOccurs="0"/>
		<child name="7050" ref="7050" minOccurs="0"/>
		<child name="7052" ref="7052" minOccurs="0"/>
		<child name="7056" ref="7056" minOccurs="0"/>
		<child name="7057" ref="7057" minOccurs="0"/>
		<child name="7059" ref="7059" minOccurs="0"/>
		<child name="7070" ref="7070" minOccurs="0"/>
		<child name="7072" ref="7072" minOccurs="0"/>
		<child name="8200" ref="8200" minOccurs="0"/>
		<child name="8250" ref="8250" minOccurs="0"/>
		<child name="8300" ref="8300" minOccurs="0"/>
		<child name="8350" ref="8350" minOccurs="0"/>
		<child name="8400" ref="8400" minOccurs="0"/>
		<child name="8450" ref="8450" minOccurs="0"/>
		<child name="8500" ref="8500" minOccurs="0"/>
		<child name="8550" ref="8550" minOccurs="0"/>
		<child name="8600" ref="8600" minOccurs="0"/>
		<child name="8650" ref="8650" minOccurs="0"/>
		<child name="8700" ref="8700" minOccurs="0"/>
		<child name="8750" ref="8750" minOccurs="0"/>
		<child name="9000" ref="9000" minOccurs="0"/>
	</definition>
	<definition id="Output Body">
		<child name="1100" ref="1100" minOccurs="1"/>
		<child name="1110" ref="1110" minOccurs="1"/>
		<child name="1120" ref="1120" minOccurs="1"/>
		<child name="1130" ref="1130" minOccurs="0"/>
		<child name="1500" ref="1500" minOccurs="1"/>
		<child name="1510" ref="1510" minOccurs="1"/>
		<child name="1520" ref="1520" minOccurs="1"/>
		<child name="2000" ref="2000" minOccurs="1"/>
		<child name="3100" ref="3100" minOccurs="1"/>
		<child name="3320" ref="3320" minOccurs="0"/>
		<child name="3400" ref="3400" minOccurs="1"/>
		<child name="3500" ref="3500" minOccurs="0"/>
		<child name="3600" ref="3600" minOccurs="1"/>
		<child name="3610" ref="3610" minOccurs="0"/>
		<child name="3620" ref="3620" minOccurs="0"/>
		<child name="3700" ref="3700" minOccurs="0"/>
		<child name="3710" ref="3710" minOccurs="0"/>
		<child name="3720" ref="3720" minOccurs="0"/>
		<child name="4000" ref="4000" minOccurs="0"/>
		<child name="4100" ref="4100" minOccurs="0"/>
		<child name="4200" ref="4200" minOccurs="0"/>
		<child name="4320" ref="4320" minOccurs="0"/>
		<child name="4400" ref="4400" minOccurs="0"/>
		<child name="5000" ref="5000" minOccurs="0"/>
		<child name="5010" ref="5010" minOccurs="0"/>
		<child name="5100" ref="5100" minOccurs="0"/>
		<child name="5200" ref="5200" minOccurs="0"/>
		<child name="5400" ref="5400" minOccurs="0"/>
		<child name="6000" ref="6000" minOccurs="0"/>
		<child name="6100" ref="6100" minOccurs="0"/>
		<child name="6110" ref="6110" minOccurs="0"/>
		<child name="6200" ref="6200" minOccurs="0"/>
		<child name="6210" ref="6210" minOccurs="0"/>
		<child name="6300" ref="6300" minOccurs="0"/>
		<child name="6310" ref="6310" minOccurs="0"/>
		<child name="6400" ref="6400" minOccurs="0"/>
		<child name="6410" ref="6410" minOccurs="0"/>
		<child name="6420" ref="6420" minOccurs="0"/>
		<child name="6500" ref="6500" minOccurs="0"/>
		<child name="7033" ref="7033" minOccurs="0"/>
		<child name="7050" ref="7050" minOccurs="0"/>
		<child name="7052" ref="7052" minOccurs="0"/>
		<child name="7056" ref="7056" minOccurs="0"/>
		<child name="7057" ref="7057" minOccurs="0"/>
		<child name="7059" ref="7059" minOccurs="0"/>
		<child name="7070" ref="7070" minOccurs="0"/>
		<child name="7072" ref="7072" minOccurs="0"/>
		<child name="8200" ref="8200" minOccurs="0"/>
		<child name="8250" ref="8250" minOccurs="0"/>
		<child name="8300" ref="8300" minOccurs="0"/>
		<child name="8350" ref="8350" minOccurs="0"/>
		<child name="8400" ref="8400" minOccurs="0"/>
		<child name="8450" ref="8450" minOccurs="0"/>
		<child name="8500" ref="8500" minOccurs="0"/>
		<child name="8550" ref="8550" minOccurs="0"/>
		<child name="8600" ref="8600" minOccurs="0"/>
		<child name="8650" ref="8650" minOccurs="0"/>
		<child name="8700" ref="8700" minOccurs="0"/>
		<child name="8750" ref="8750" minOccurs="0"/>
		<child name="9000" ref="9000" minOccurs="0"/>
	</definition>
	<definition id="1100"/>
	<definition id="1110"/>
	<definition id="1120"/>
	<definition id="1130"/>
	<definition id="1500"/>
	<definition id="1510"/>
	<definition id="1520"/>
	<definition id="2000"/>
	<definition id="3100"/>
	<definition id="3320"/>
	<definition id="3400"/>
	<definition id="3500"/>
	<definition id="3600"/>
	<definition id="3610"/>
	<definition id="3620"/>
	<definition id="3700"/>
	<definition id="3710"/>
	<definition id="3720"/>
	<definition id="4000"/>
	<definition id="4100"/>
	<definition id="4200"/>
	<definition id="4320"/>
	<definition id="4400"/>
	<definition id="5000"/>
	<definition id="5010"/>
	<definition id="5100"/>
	<definition id="5200"/>
	<definition id="5400"/>
	<definition id="6000"/>
	<definition id="6100"/>
	<definition id="6110"/>
	<definition id="6200"/>
	<definition id="6210"/>
	<definition id="6300"/>
	<definition id="6310"/>
	<definition id="6400"/>
	<definition id="6410"/>
	<definition id="6420"/>
	<definition id="6500"/>
	<definition id="7033"/>
	<definition id="7050"/>
	<definition id="7052"/>
	<definition id="7056"/>
	<definition id="7057"/>
	<definition id="7059"/>
	<definition id="7070"/>
	<definition id="7072"/>
	<definition id="8200"/>
	<definition id="8250"/>
	<definition id="8300"/>
	<definition id="8350"/>
	<definition id="8400"/>
	<definition id="8450"/>
	<definition id="8500"/>
	<definition id="8550"/>
	<definition id="8600"/>
	<definition id="8650"/>
	<definition id="8700"/>
	<definition id="8750"/>
	<definition id="9000"/>
</schema>
