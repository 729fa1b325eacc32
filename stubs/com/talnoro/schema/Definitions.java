// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.schema;

/**
 * The definitions of a schema, by id.
 */
public class Definitions extends NamedChildren<Definition> {
}
