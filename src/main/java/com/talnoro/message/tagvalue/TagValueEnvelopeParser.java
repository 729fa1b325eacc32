package com.talnoro.message.tagvalue;

import com.talnoro.utils.PairValue;

/**
 * Splits a packed tag-value message into its header and its tagged body.
 */
public interface TagValueEnvelopeParser {
	/**
	 * @param data The packed message
	 * @param isHex Is 'data' in a hex format?
	 * @return The header and the body
	 * @throws Exception where the message holds no tags
	 */
	public PairValue<String, String> getHeaderAndBody(String data, boolean isHex) throws Exception;
}
