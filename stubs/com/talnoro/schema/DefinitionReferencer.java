// Stand-in for the host tool's interface of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * Something that references a definition by its id.
 */
public interface DefinitionReferencer {

    /** @return the id of the definition referenced */
    String getID();
}
