/*
 * Checks that FedwireEnvelopeProcessor splits a message at its first '{' into header and body, for
 * text and for hex input. It also checks that wrapData joins the two parts back into exactly the
 * input. In hex mode the header comes back as hex and the body as decoded text. A message with no
 * tags in either encoding must fail with the tags-not-found message.
 */
package com.talnoro.fedwire.expander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talnoro.fedwire.nls.GHMessages;
import com.talnoro.utils.GeneralUtils;
import com.talnoro.utils.PairValue;

import org.junit.Test;

public class FedwireEnvelopeProcessorTest {

    @Test
    public void splitsAtTheFirstBraceAndWrapsBack() throws Exception {
        FedwireEnvelopeProcessor processor = new FedwireEnvelopeProcessor();
        PairValue<String, String> text = processor.getHeaderAndBody("HDR {1510}1000{3600}CTR", false);
        assertEquals("HDR ", text.getFirst());
        assertEquals("{1510}1000{3600}CTR", text.getSecond());
        assertEquals("HDR {1510}1000{3600}CTR", processor.wrapData(text.getFirst(), text.getSecond()));

        String hex = GeneralUtils.convertStringToHexString("HDR {1510}1000", "UTF-8");
        // Each split uses a new processor and wraps with that same processor, so wrapData works
        // from the split just made.
        processor = new FedwireEnvelopeProcessor();
        PairValue<String, String> bytes = processor.getHeaderAndBody(hex, true);
        assertEquals(GeneralUtils.convertStringToHexString("HDR ", "UTF-8"), bytes.getFirst());
        // The hex body is decoded, so it reads as the same text a text split would give.
        assertEquals("{1510}1000", bytes.getSecond());
        assertEquals(hex, processor.wrapData(bytes.getFirst(), bytes.getSecond()));
    }

    @Test
    public void wrapsInTheEncodingItSplit() throws Exception {
        // a text header of hex digits stays text, a hex message with no header stays hex
        for (boolean isHex : new boolean[] {false, true}) {
            String data = isHex ? GeneralUtils.convertStringToHexString("{1510}1000", "UTF-8") : "1234{1510}1000";
            FedwireEnvelopeProcessor processor = new FedwireEnvelopeProcessor();
            PairValue<String, String> split = processor.getHeaderAndBody(data, isHex);
            // The round trip must give back the data unchanged. A text header made of hex digits,
            // or a hex message with an empty header, must not switch the encoding.
            assertEquals(data, processor.wrapData(split.getFirst(), split.getSecond()));
        }
    }

    @Test
    public void aMessageWithoutTagsIsRefused() throws Exception {
        for (boolean isHex : new boolean[] {false, true}) {
            String data = isHex ? GeneralUtils.convertStringToHexString("NO TAGS", "UTF-8") : "NO TAGS";
            try {
                new FedwireEnvelopeProcessor().getHeaderAndBody(data, isHex);
                fail();
            } catch (Exception e) {
                // The exception's message is compared with the message constant itself, not with a
                // fixed string.
                assertEquals(GHMessages.FedwireEnvelopeProcessor_TagsNotFound, e.getMessage());
            }
        }
    }
}
