/*
 * Converts a Fedwire header between a hex string and a tree of MessageFieldNode children, and back
 * again. expand decodes the hex to bytes, picks a layout from the byte count alone and writes each
 * fixed-offset field as a named, typed child of a new layout node. collapse reads the layout name
 * from the first child of the node it is given and writes each named field back at its fixed width
 * into a ByteBuffer sized for that layout, padding with spaces. Either direction may carry an
 * extra 8-byte interface block after the layout. The layout names, field names, offsets and widths
 * used by the expand and collapse methods must stay matched for a header to survive a round trip.
 */
package com.talnoro.fedwire.expander;

import com.talnoro.a3.a3utils.MessageFieldNode;
import com.talnoro.a3.a3utils.MessageFieldNodes;
import com.talnoro.message.tagvalue.AbstractTagExpander;
import com.talnoro.type.NativeTypes;
import com.talnoro.utils.GeneralUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class FedwireHeaderExpander {

	/**
	 * Length of the optional trailing interface block; a header whose size is a layout size plus 8
	 * is read as that layout followed by this block.
	 */
	private static final int INTERFACE_SIZE = 8;

	/**
	 * These sizes are switch labels in expand, alone and plus INTERFACE_SIZE, so the ten totals
	 * (16, 24, 23, 31, 17, 25, 10, 18, 34, 42) must stay distinct or the switch will not compile.
	 */
	private static final int FLASH_INPUT_SIZE = 16;
	private static final int FLASH_OUTPUT_SIZE = 23;

	private static final int FRISC4_SIZE = 17;
	private static final int FRISC5_SIZE = 10;
	private static final int FRISC6_SIZE = 34;

	/**
	 * Names given to the layout node for unrecognised sizes; collapse matches on them to choose
	 * the raw-bytes or text path.
	 */
	private static final String UNKNOWN_HEADER = "Unknown";
	private static final String UNKNOWN_TEXT_HEADER = "UnknownText";

	/**
	 * Layout node names; collapse compares the child's name against these exact strings.
	 */
	public static final String FLASH_INPUT = "FLASH Input";
	public static final String FLASH_OUTPUT = "FLASH Output";
	private static final String FRISC_TYPE_4 = "FRISC FMH-TYPE-4";
	private static final String FRISC_TYPE_5 = "FRISC FMH-TYPE-5";
	private static final String FRISC_TYPE_6 = "FRISC FMH-TYPE-6";

	// ========== Common field names ==========
	private static final String FILLER = "Filler";
	private static final String FILLER1 = "Filler 1";
	private static final String FILLER2 = "Filler 2";
	private static final String MID_ID = "MID-ID";
	private static final String INTERFACE_DATA = "Interface Data";

	// Common FMH Fields
	private static final String HEADER_LENGTH = "Header Length";
	private static final String FMH_TYPE = "FMH type";
	private static final String MESSAGE_DESCRIPTOR_1 = "Message Descriptor 1";
	private static final String MESSAGE_DESCRIPTOR_2 = "Message Descriptor 2";
	private static final String INPUT_COMPONENT_ID = "Input Component ID";
	private static final String VERSION_ID = "VERSION-ID";
	private static final String MID_ID_LENGTH = "MID-ID Length";
	private static final String FORMAT_ID_LENGTH = "FORMAT-ID Length";
	private static final String FORMAT_ID = "FORMAT-ID";

	// FMH type 4 fields
	private static final String FMH4_LENGTH = "FMH4 Length";
	private static final String FMH4_TYPE = "FMH4 Type";
	private static final String FMH4_FXCT = "FMH4 FXCT";
	private static final String FMH4_FIX = "FMH4 FIX";
	private static final String FMH4_SEP = "FMH4 SEP";
	private static final String FMH4_CNTRL = "FMH4 CNTRL";
	private static final String FMH4_DBT = "FMH4 DBT";

	// Version field length (FMH type 4)
	private static final String VERSION_ID_LENGTH = "VERSION-ID Length";

	// FMH type 5 fields
	private static final String FMH5_LENGTH = "FMH5 Length";
	private static final String FMH5_TYPE = "FMH5 Type";
	private static final String FMH5_CMD = "FMH5 CMD";
	private static final String FMH5_MOD = "FMH5 MOD";
	private static final String FMH5_FXCT = "FMH5 FXCT";
	private static final String FMH5_COMPONENT_ID = "FMH5 Component ID";
	private static final String FMH5_ALGORITHM = "FMH5 Algorithm";
	private static final String FMH5_ATTDPN_LENGTH = "FMH5 ATTDPN Length";
	private static final String FMH5_ATTDPN = "FMH5 ATTDPN";

	// FMH type 6 fields
	private static final String FMH6_LENGTH = "FMH6 Length";
	private static final String FMH6_TYPE = "FMH6 Type";
	private static final String FMH6_CMD = "FMH6 CMD";
	private static final String FMH6_MOD = "FMH6 MOD";
	private static final String FMH6_FXCT = "FMH6 FXCT";
	private static final String FMH6_SCDTIME = "FMH6 SCDTIME";
	private static final String FMH6_DPN_LENGTH = "FMH6 DPM Length";
	private static final String FMH6_PRN = "FMH6 PRN";
	private static final String FMH6_RDPN = "FMH6 RDPN";
	private static final String FMH6_DQN_LENGTH = "FMH6 DQN Length";

	//Unknown header field
	private static final String GENERIC_HEADER_DATA = "Data";
	
	/**
	 * Builds a new layout node from factoryNode and fills it according to the decoded byte count.
	 * bytesNode only matters for unrecognised sizes: true keeps the raw bytes, false keeps the hex
	 * decoded as UTF-8 text.
	 */
	public MessageFieldNode expand(MessageFieldNode factoryNode, String headerHex, boolean bytesNode) throws Exception {
		MessageFieldNode node = factoryNode.createNewNode();

		boolean containsInterfaceData = false;
		byte[] bytes = GeneralUtils.convertHexStringToBytes(headerHex);
		switch (bytes.length) {
		
		// Each "+ INTERFACE_SIZE" case sets the flag and falls through to its base case, whose
		// layout method reads only the leading offsets. Example: 24 bytes sets the flag, then
		// FLASH Input reads bytes 0..15 and bytes 16..23 become Interface Data.
		case FLASH_INPUT_SIZE + INTERFACE_SIZE:
			containsInterfaceData = true;
		case FLASH_INPUT_SIZE:
			expandFLASHInput(node, bytes);
			break;

		case FLASH_OUTPUT_SIZE + INTERFACE_SIZE:
			containsInterfaceData = true;
		case FLASH_OUTPUT_SIZE:
			expandFLASHOutput(node, bytes);
			break;

		case FRISC4_SIZE + INTERFACE_SIZE:
			containsInterfaceData = true;
		case FRISC4_SIZE:
			expandFRISC4(node, bytes);
			break;

		case FRISC5_SIZE + INTERFACE_SIZE:
			containsInterfaceData = true;
		case FRISC5_SIZE:
			expandFRISC5(node, bytes);
			break;

		case FRISC6_SIZE + INTERFACE_SIZE:
			containsInterfaceData = true;
		case FRISC6_SIZE:
			expandFRISC6(node, bytes);
			break;

		// Any other size, including zero bytes, lands here; no interface block is split off.
		default:
			if (bytesNode) {
				expandGeneric(node, bytes);
			} else {
				expandGeneric(node, GeneralUtils.convertHexStringToString(headerHex, StandardCharsets.UTF_8.name()));
			}

		}

		if (containsInterfaceData) {
			// Takes the last 8 bytes, which follow the layout fields; new String uses the platform
			// default charset.
			appendNode(node, INTERFACE_DATA, new String(Arrays.copyOfRange(bytes, bytes.length - INTERFACE_SIZE, bytes.length)), NativeTypes.STRING);
		}

		// The layout node itself holds no value; it only groups the field children under a MESSAGE
		// type.
		node.setExpression(null, NativeTypes.MESSAGE.getInstance());
		node.setValue(null, NativeTypes.MESSAGE.getInstance());
		return node;
	}

	private void expandFLASHInput(MessageFieldNode node, byte[] bytes) {
		node.setName(FLASH_INPUT);

		// Both fields are 8-byte text slices, filling exactly the 16 bytes of this layout.
		appendNode(node, FILLER, new String(Arrays.copyOfRange(bytes, 0, 8)), NativeTypes.STRING);
		appendNode(node, MID_ID, new String(Arrays.copyOfRange(bytes, 8, 16)), NativeTypes.STRING);
	}

	private void expandFLASHOutput(MessageFieldNode node, byte[] bytes) {
		node.setName(FLASH_OUTPUT);

		// Single bytes are stored as signed Byte values, so 0xFF appears as -1; appendField parses
		// them back with Byte.parseByte, so the text must stay within -128..127 to be restored.
		appendNode(node, HEADER_LENGTH, bytes[0], NativeTypes.BYTE);
		appendNode(node, FMH_TYPE, bytes[1], NativeTypes.BYTE);
		appendNode(node, MESSAGE_DESCRIPTOR_1, bytes[2], NativeTypes.BYTE);
		appendNode(node, MESSAGE_DESCRIPTOR_2, bytes[3], NativeTypes.BYTE);
		appendNode(node, INPUT_COMPONENT_ID, bytes[4], NativeTypes.BYTE);
		// Unlike FRISC type 4, VERSION-ID here is typed INT even though it holds two characters;
		// on collapse an INT value is left-padded with '0' to 2 characters.
		appendNode(node, VERSION_ID, new String(Arrays.copyOfRange(bytes, 5, 7)), NativeTypes.INT);
		appendNode(node, MID_ID_LENGTH, bytes[7], NativeTypes.BYTE);
		appendNode(node, MID_ID, new String(Arrays.copyOfRange(bytes, 8, 16)), NativeTypes.STRING);
		appendNode(node, FORMAT_ID_LENGTH, bytes[16], NativeTypes.BYTE);
		appendNode(node, FORMAT_ID, new String(Arrays.copyOfRange(bytes, 17, 23)), NativeTypes.STRING);
	}

	private void expandFRISC4(MessageFieldNode node, byte[] bytes) {
		node.setName(FRISC_TYPE_4);

		appendNode(node, FMH4_LENGTH, bytes[0], NativeTypes.BYTE);
		appendNode(node, FMH4_TYPE, bytes[1], NativeTypes.BYTE);
		appendNode(node, FMH4_FXCT, bytes[2], NativeTypes.BYTE);
		appendNode(node, FMH4_FIX, bytes[3], NativeTypes.BYTE);
		appendNode(node, FMH4_SEP, bytes[4], NativeTypes.BYTE);
		appendNode(node, FMH4_CNTRL, bytes[5], NativeTypes.BYTE);
		appendNode(node, FORMAT_ID_LENGTH, bytes[6], NativeTypes.BYTE);
		// Offsets run contiguously: 0..6 single bytes, 7..12 the six-byte FORMAT-ID, 13 and 14
		// single bytes, 15..16 VERSION-ID, ending at the 17-byte size.
		appendNode(node, FORMAT_ID, new String(Arrays.copyOfRange(bytes, 7, 13)), NativeTypes.STRING);
		appendNode(node, FMH4_DBT, bytes[13], NativeTypes.BYTE);
		appendNode(node, VERSION_ID_LENGTH, bytes[14], NativeTypes.BYTE);
		appendNode(node, VERSION_ID, new String(Arrays.copyOfRange(bytes, 15, 17)), NativeTypes.STRING);
	}

	private void expandFRISC5(MessageFieldNode node, byte[] bytes) {
		node.setName(FRISC_TYPE_5);

		appendNode(node, FMH5_LENGTH, bytes[0], NativeTypes.BYTE);
		appendNode(node, FMH5_TYPE, bytes[1], NativeTypes.BYTE);
		// CMD spans two bytes and is kept as a byte array; appendField restores BYTE_ARRAY values
		// only when their text is a hex string.
		appendNode(node, FMH5_CMD, Arrays.copyOfRange(bytes, 2, 4), NativeTypes.BYTE_ARRAY);
		appendNode(node, FMH5_MOD, bytes[4], NativeTypes.BYTE);
		appendNode(node, FMH5_FXCT, bytes[5], NativeTypes.BYTE);
		appendNode(node, FMH5_COMPONENT_ID, bytes[6], NativeTypes.BYTE);
		appendNode(node, FMH5_ALGORITHM, bytes[7], NativeTypes.BYTE);
		appendNode(node, FMH5_ATTDPN_LENGTH, bytes[8], NativeTypes.BYTE);
		appendNode(node, FMH5_ATTDPN, bytes[9], NativeTypes.BYTE);
	}

	private void expandFRISC6(MessageFieldNode node, byte[] bytes) {
		node.setName(FRISC_TYPE_6);

		appendNode(node, FMH6_LENGTH, bytes[0], NativeTypes.BYTE);
		appendNode(node, FMH6_TYPE, bytes[1], NativeTypes.BYTE);
		appendNode(node, FMH6_CMD, Arrays.copyOfRange(bytes, 2, 4), NativeTypes.BYTE_ARRAY);
		appendNode(node, FMH6_MOD, bytes[4], NativeTypes.BYTE);
		appendNode(node, FMH6_FXCT, bytes[5], NativeTypes.BYTE);
		appendNode(node, FMH6_SCDTIME, bytes[6], NativeTypes.BYTE);
		appendNode(node, FMH6_DPN_LENGTH, bytes[7], NativeTypes.BYTE);
		// Slices are contiguous: 8..15 MID-ID, 16 and 17 single bytes, 18..24 seven filler bytes,
		// 25 one byte, 26..33 eight filler bytes, ending at the 34-byte size.
		appendNode(node, MID_ID, new String(Arrays.copyOfRange(bytes, 8, 16)), NativeTypes.STRING);
		appendNode(node, FMH6_PRN, bytes[16], NativeTypes.BYTE);
		appendNode(node, FMH6_RDPN, bytes[17], NativeTypes.BYTE);
		appendNode(node, FILLER1, new String(Arrays.copyOfRange(bytes, 18, 25)), NativeTypes.STRING);
		appendNode(node, FMH6_DQN_LENGTH, bytes[25], NativeTypes.BYTE);
		appendNode(node, FILLER2, new String(Arrays.copyOfRange(bytes, 26, 34)), NativeTypes.STRING);
	}

	/**
	 * Raw-bytes fallback; collapseGeneric expects this value's text to be hex when rebuilding.
	 */
	private void expandGeneric(MessageFieldNode node, byte[] data) {
		node.setName(UNKNOWN_HEADER);
		appendNode(node, GENERIC_HEADER_DATA, data, NativeTypes.BYTE_ARRAY);
	}

	/**
	 * Text fallback; collapse returns this text unchanged, or re-encoded as hex, without
	 * rebuilding bytes.
	 */
	private void expandGeneric(MessageFieldNode node, String data) {
		node.setName(UNKNOWN_TEXT_HEADER);
		appendNode(node, GENERIC_HEADER_DATA, data, NativeTypes.STRING);
	}

	/**
	 * Creates a child from the parent's factory and sets both value and expression to the same
	 * object and type, so either one can be read on collapse.
	 */
	private void appendNode(MessageFieldNode parent, String name, Object object, NativeTypes type) {
		MessageFieldNode child = parent.createNewNode();
		child.setName(name);
		child.setValue(object, type.getInstance());
		child.setExpression(object, type.getInstance());
		parent.addChild(child);
	}

	/**
	 * Expects a node whose first child is a layout node as built by expand. isGetValue chooses
	 * which of value or expression is read; isHex chooses hex output or UTF-8 text. Returns ""
	 * when there are no children or the layout name is not matched.
	 */
	public String collapse(String headerName, MessageFieldNode node, boolean isGetValue, boolean isHex) throws Exception {
		if (node.getChildCount() > 0) {
			MessageFieldNode child = (MessageFieldNode) node.getChild(0);
			
			MessageFieldNode interfacePad = MessageFieldNodes.getNodeAtPath(child, new String[] { INTERFACE_DATA });
			
			String nodeName = child.getName();
			ByteBuffer out = null;
			// Room for the trailer is reserved only when an Interface Data child exists, so a
			// header expanded without one collapses to the bare layout size.
			int interfaceSize = interfacePad == null ? 0 : INTERFACE_SIZE;		

			if (nodeName.equals(UNKNOWN_HEADER)) {
				out = collapseGeneric(child, interfaceSize, isGetValue);
			} else if (nodeName.equals(UNKNOWN_TEXT_HEADER)) {
				String str = collapseGenericText(child, isGetValue);
				// The text path returns at once, so an Interface Data child under it is not
				// appended.
				return isHex ? GeneralUtils.convertStringToHexString(str, StandardCharsets.UTF_8.name()) : str;
			} else if (nodeName.equals(FLASH_INPUT)) {
				out = collapseFlashInput(child, interfaceSize, isGetValue);
			} else if (nodeName.equals(FLASH_OUTPUT)) {
				out = collapseFlashOutput(child, interfaceSize, isGetValue);
			} else if (nodeName.equals(FRISC_TYPE_4)) {
				out = collapseFrisc4(child, interfaceSize, isGetValue);
			} else if (nodeName.equals(FRISC_TYPE_5)) {
				out = collapseFrisc5(child, interfaceSize, isGetValue);
			} else if (nodeName.equals(FRISC_TYPE_6)) {
				out = collapseFrisc6(child, interfaceSize, isGetValue);
			}
			
			if (out != null) {
				if (interfacePad != null) {
					// The trailer is right-padded with spaces and cut to 8 characters before
					// writing. If its value is null, nothing is written and the reserved 8 bytes
					// stay zero, because allocate zero-fills the buffer.
					String padData = AbstractTagExpander.getNodeValue(interfacePad, isGetValue);
					if (padData != null) {
						padData = StringUtils.rightPad(padData, INTERFACE_SIZE);
						if (padData.length() > INTERFACE_SIZE) {
							padData = padData.substring(0, INTERFACE_SIZE);
						}
						out.put(padData.getBytes());
					}
				}
				// array() returns the whole backing array whatever the buffer position, so any
				// unwritten bytes come out as zeros.
				return isHex ? GeneralUtils.convertBytesToHexString(out.array()) : GeneralUtils.convertBytesToString(out.array(), StandardCharsets.UTF_8.name());
			}
		}

		return "";
	}

	private ByteBuffer collapseFlashInput(MessageFieldNode node, int interfaceSize, boolean isGetValue) {
		// Each collapse method sizes its buffer as layout size plus trailer room, then writes the
		// fields in the same order and widths that expand reads them, so the trailer lands right
		// after the last field.
		ByteBuffer buffer = ByteBuffer.allocate(interfaceSize + FLASH_INPUT_SIZE);
		
		appendField(buffer, node, FILLER, 8, isGetValue);
		appendField(buffer, node, MID_ID, 8, isGetValue);
		
		return buffer;
	}

	private ByteBuffer collapseFlashOutput(MessageFieldNode node, int interfaceSize, boolean isGetValue) {
		ByteBuffer buffer = ByteBuffer.allocate(interfaceSize + FLASH_OUTPUT_SIZE);
		
		appendField(buffer, node, HEADER_LENGTH, 1, isGetValue);
		appendField(buffer, node, FMH_TYPE, 1, isGetValue);
		appendField(buffer, node, MESSAGE_DESCRIPTOR_1, 1, isGetValue);
		appendField(buffer, node, MESSAGE_DESCRIPTOR_2, 1, isGetValue);
		appendField(buffer, node, INPUT_COMPONENT_ID, 1, isGetValue);
		appendField(buffer, node, VERSION_ID, 2, isGetValue);
		appendField(buffer, node, MID_ID_LENGTH, 1, isGetValue);
		appendField(buffer, node, MID_ID, 8, isGetValue);
		appendField(buffer, node, FORMAT_ID_LENGTH, 1, isGetValue);
		appendField(buffer, node, FORMAT_ID, 6, isGetValue);
		
		return buffer;
	}

	private ByteBuffer collapseFrisc4(MessageFieldNode node, int interfaceSize, boolean isGetValue) {
		ByteBuffer buffer = ByteBuffer.allocate(interfaceSize + FRISC4_SIZE);
		
		appendField(buffer, node, FMH4_LENGTH, 1, isGetValue);
		appendField(buffer, node, FMH4_TYPE, 1, isGetValue);
		appendField(buffer, node, FMH4_FXCT, 1, isGetValue);
		appendField(buffer, node, FMH4_FIX, 1, isGetValue);
		appendField(buffer, node, FMH4_SEP, 1, isGetValue);
		appendField(buffer, node, FMH4_CNTRL, 1, isGetValue);
		appendField(buffer, node, FORMAT_ID_LENGTH, 1, isGetValue);
		appendField(buffer, node, FORMAT_ID, 6, isGetValue);
		appendField(buffer, node, FMH4_DBT, 1, isGetValue);
		appendField(buffer, node, VERSION_ID_LENGTH, 1, isGetValue);
		appendField(buffer, node, VERSION_ID, 2, isGetValue);
		
		return buffer;
	}

	private ByteBuffer collapseFrisc5(MessageFieldNode node, int interfaceSize, boolean isGetValue) {
		ByteBuffer buffer = ByteBuffer.allocate(interfaceSize + FRISC5_SIZE);
		
		appendField(buffer, node, FMH5_LENGTH, 1, isGetValue);
		appendField(buffer, node, FMH5_TYPE, 1, isGetValue);
		appendField(buffer, node, FMH5_CMD, 2, isGetValue);
		appendField(buffer, node, FMH5_MOD, 1, isGetValue);
		appendField(buffer, node, FMH5_FXCT, 1, isGetValue);
		appendField(buffer, node, FMH5_COMPONENT_ID, 1, isGetValue);
		appendField(buffer, node, FMH5_ALGORITHM, 1, isGetValue);
		appendField(buffer, node, FMH5_ATTDPN_LENGTH, 1, isGetValue);
		appendField(buffer, node, FMH5_ATTDPN, 1, isGetValue);
		
		return buffer;
	}

	private ByteBuffer collapseFrisc6(MessageFieldNode node, int interfaceSize, boolean isGetValue) {
		ByteBuffer buffer = ByteBuffer.allocate(interfaceSize + FRISC6_SIZE);
		
		appendField(buffer, node, FMH6_LENGTH, 1, isGetValue);
		appendField(buffer, node, FMH6_TYPE, 1, isGetValue);
		appendField(buffer, node, FMH6_CMD, 2, isGetValue);
		appendField(buffer, node, FMH6_MOD, 1, isGetValue);
		appendField(buffer, node, FMH6_FXCT, 1, isGetValue);
		appendField(buffer, node, FMH6_SCDTIME, 1, isGetValue);
		appendField(buffer, node, FMH6_DPN_LENGTH, 1, isGetValue);
		appendField(buffer, node, MID_ID, 8, isGetValue);
		appendField(buffer, node, FMH6_PRN, 1, isGetValue);
		appendField(buffer, node, FMH6_RDPN, 1, isGetValue);
		appendField(buffer, node, FILLER1, 7, isGetValue);
		appendField(buffer, node, FMH6_DQN_LENGTH, 1, isGetValue);
		appendField(buffer, node, FILLER2, 8, isGetValue);
		
		return buffer;
	}

	/**
	 * A missing node or blank value yields a buffer holding only the trailer room. A non-blank
	 * value must be hex: "0A0B" gives 2 bytes plus interfaceSize; anything else throws.
	 */
	private ByteBuffer collapseGeneric(MessageFieldNode node, int interfaceSize, boolean isGetValue) throws Exception {
		MessageFieldNode subNode = MessageFieldNodes.getNodeAtPath(node, new String[] { GENERIC_HEADER_DATA });
		
		if (subNode != null) {
			String nodeValue = AbstractTagExpander.getNodeValue(subNode, isGetValue);
			
			if (StringUtils.isNotBlank(nodeValue)) {
				if (GeneralUtils.isHexString(nodeValue)) {
					byte[] hexBytes = GeneralUtils.convertHexStringToBytes(nodeValue);
					ByteBuffer out = ByteBuffer.allocate(hexBytes.length + interfaceSize);
					out.put(hexBytes);
					
					return out;
				} else {
					throw new Exception("Generic header data does not contain a valid hex value.");
				}
			}
		}
		
		return ByteBuffer.allocate(interfaceSize);
	}

	/**
	 * Returns the stored text, or "" when the Data child or its value is absent.
	 */
	private String collapseGenericText(MessageFieldNode node, boolean isGetValue)  {
		MessageFieldNode subNode = MessageFieldNodes.getNodeAtPath(node, new String[] { GENERIC_HEADER_DATA });
		if (subNode != null) {
			String nodeValue = AbstractTagExpander.getNodeValue(subNode, isGetValue);
			
			if (nodeValue != null) {
				return nodeValue;				
			}
		}
		
		return "";
	}

	/**
	 * Always writes exactly size bytes, so later fields keep their offsets even when this one is
	 * unusable. A missing node, a blank value, a BYTE value that will not parse, a non-hex
	 * BYTE_ARRAY value or an unhandled type each fall through to size spaces.
	 */
	private void appendField(ByteBuffer buffer, MessageFieldNode node, String name, int size, boolean isGetValue) {
		MessageFieldNode subNode = MessageFieldNodes.getNodeAtPath(node, new String[] { name });
		if (subNode != null) {
			String nodeValue = AbstractTagExpander.getNodeValue(subNode, isGetValue);
			
			if (StringUtils.isNotBlank(nodeValue)) {
				if (subNode.getType() == NativeTypes.BYTE.getInstance()) {
					try {
						// Byte.parseByte takes signed decimal text; "300" or "0x1F" throws
						// NumberFormatException, which is caught so the field becomes a space
						// instead.
						byte[] toPut ={Byte.parseByte(nodeValue)};
						putProperLength(buffer, toPut, size);
						return;
					} catch (NumberFormatException ex) {
						//do nothing
					}
				}  else if (subNode.getType() == NativeTypes.BYTE_ARRAY.getInstance() ){
					if (GeneralUtils.isHexString(nodeValue)) {
						byte[] hexBytes = GeneralUtils.convertHexStringToBytes(nodeValue);
						putProperLength(buffer, hexBytes, size);
						return;
					} 
				} else if (subNode.getType() == NativeTypes.STRING.getInstance()) {
					putProperLength(buffer, nodeValue.getBytes(), size);
					return;
				} else if (subNode.getType() == NativeTypes.INT.getInstance()) {
					// Left-pads INT text with '0' to the width: "7" becomes "07"; longer text is
					// later truncated by putProperLength.
					String paddedString = lpad(nodeValue, '0', size);
					putProperLength(buffer, paddedString.getBytes(), size);
					return;
				}
			}
		}
		putProperLength(buffer, null, size);
	}
	
	/**
	 * Returns text unchanged when it already reaches length; otherwise prepends pad until the
	 * total equals length.
	 */
	private String lpad(String text, char pad, int length) {
		if (text.length() >= length) {
			return text;
		}
		StringBuilder str = new StringBuilder(length);
		str.append(repeat(pad, length - text.length()));
		str.append(text);
		return str.toString();
	}
	  	
  	/**
  	 * A CharSequence that reports length copies of ch without building a string;
  	 * StringBuilder.append copies the characters out through charAt.
  	 */
  	private static CharSequence repeat(char ch, int length) {
  	    	return new CharSequence() {
  	    		
  	    		     @Override
  	    		     public char charAt(int index) {
  	    		          return ch;
  	    		     }
  	    		     
  	    		     @Override
  	    		     public int length() {
  	    		          return length;
  	    		     }
  	    		     
  	    		     @Override
  	    		     public CharSequence subSequence(int start, int end) {
  	    		          // A sub-range of repeated characters is itself just a shorter run of the
  	    		          // same character.
  	    		          return repeat(ch, end - start);
  	    		     }
  	    	}; 
	  	}

	/**
	 * Writes exactly length bytes whatever data holds: null gives all spaces (byte 32), shorter
	 * data is followed by spaces, longer data is cut to its first length bytes. Example: "ABC" at
	 * length 8 writes ABC then 5 spaces. The buffer must have length bytes remaining.
	 */
	private void putProperLength(ByteBuffer buffer, byte[] data, int length) {
		if (data == null) {
			for (int i = 0; i < length; i++) {
				buffer.put((byte) 32);
			}
		} else if (data.length < length) {
			buffer.put(data);

			for (int i = 0; i < length - data.length; i++) {
				buffer.put((byte) 32);
			}
		} else if (data.length > length) {
			buffer.put(data, 0, length);
		} else {
			buffer.put(data);
		}
	}
}
