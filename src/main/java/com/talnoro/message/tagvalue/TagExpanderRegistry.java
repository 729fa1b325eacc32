package com.talnoro.message.tagvalue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The <code>TagExpanderRegistry</code> class holds a mapping between tags and their parsers.
 *
 */
public abstract class TagExpanderRegistry {
    protected Map<Integer, TagExpander> m_parserMap = Collections.synchronizedMap(new HashMap<Integer, TagExpander>());

    public TagExpanderRegistry() {
        // Called from the constructor, so subclass instance fields are not yet initialized while
        // loadExpanders runs.
        loadExpanders(m_parserMap);
    }

    /**
     * Provides a <code>TagExpander</code> for the <code>Tag</code> specified.
     *
     * 
     * @param tag   The Tag for which to supply a <code>TagExpander</code>.
     * @return     The <code>TagExpander</code> used to parse the given tag.
     */
    public TagExpander getTagExpander(final Integer tag) {
        TagExpander expander = m_parserMap.get(tag);
        
        if (expander == null) {
            // An unknown tag gets one optional variable element of unlimited length with separator
            // (char)0, so all its data becomes one element.
            expander = new DefaultTagExpander((char)0, tag, "Unknown Tag",
                    new ElementExpander[] {ElementExpanderFactory.getInstance().create("Unknown Element", ElementExpanderFactory.Type.OptionalVariable, Integer.MAX_VALUE)});
            // Cached so that later lookups for the same tag return this same expander.
            m_parserMap.put(tag, expander);
        }
        
        return expander;
    }
    
    /**
     * Populates the mapping registry of tag to <code>TagExpander</code>s
     * 
     * @param parserMap The map of the registry to populate.
     */
    protected abstract void loadExpanders(final Map<Integer, TagExpander> parserMap);
}
