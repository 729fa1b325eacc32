/*
 * Splits a tag-value message into a header and a body at the first '{', and joins the two back
 * together. getHeaderAndBody caches its first split and the hex flag, so one instance serves one
 * message. wrapData reads that flag, so it should be called after getHeaderAndBody. In hex mode
 * the header stays hex while the body becomes UTF-8 text, and wrapData re-encodes only the body.
 */
package com.talnoro.fedwire.expander;

import com.talnoro.fedwire.nls.GHMessages;
import com.talnoro.message.tagvalue.TagValueEnvelopeParser;
import com.talnoro.utils.GeneralUtils;
import com.talnoro.utils.PairValue;

import java.util.Arrays;

public class FedwireEnvelopeProcessor implements TagValueEnvelopeParser {
    private PairValue<String, String> m_headerAndBody;
    private boolean m_isHex;

    @Override
    public PairValue<String, String> getHeaderAndBody(String data, boolean isHex) throws Exception {
        // The split is computed once; later calls return the cached result.
        if (m_headerAndBody == null) {
            m_isHex = isHex;
            if (isHex) {
                byte[] bytes = GeneralUtils.convertHexStringToBytes(data);

                int open = -1;
                for (int i = 0; i < bytes.length; ++i) {
                    // The search runs on the decoded bytes rather than on the hex text, so for the
                    // bytes "AB{..." open is 2 and the header is the two bytes before the brace.
                    if (bytes[i] == '{') {
                        open = i;
                        break;
                    }
                }

                if (open < 0) {
                    throw new Exception(GHMessages.FedwireEnvelopeProcessor_TagsNotFound);
                }

                byte[] header = Arrays.copyOf(bytes, open);
                byte[] body = Arrays.copyOfRange(bytes, open, bytes.length);

                // The header stays hex encoded, the tagged body is decoded to text.
                m_headerAndBody =
                        PairValue.of(
                                GeneralUtils.convertBytesToHexString(header),
                                GeneralUtils.convertBytesToString(body, "UTF-8"));

            } else {
                int open = data.indexOf('{');
                if (open == -1) {
                    throw new Exception(GHMessages.FedwireEnvelopeProcessor_TagsNotFound);
                }

                String header = data.substring(0, open);
                // The body keeps the brace, so "ABC{1500}" gives header "ABC" and body "{1500}",
                // and the header is empty when the data starts with '{'.
                String body = data.substring(open);
                m_headerAndBody = PairValue.of(header, body);
            }
        }
        return m_headerAndBody;
    }

    /**
     * The header is passed through unchanged, so in hex mode it must already be hex, as
     * getHeaderAndBody returns it.
     */
    public String wrapData(String header, String body) throws Exception {
        if (m_isHex) {
            return header + GeneralUtils.convertStringToHexString(body, "UTF-8");
        } else {
            return header + body;
        }
    }
}
