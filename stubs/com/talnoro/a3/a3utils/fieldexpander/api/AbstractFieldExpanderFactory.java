// Stand-in for the host tool's class of the same name: the host can't be had.
package com.talnoro.a3.a3utils.fieldexpander.api;

/**
 * Makes a field expander for the properties the host gives.
 */
public abstract class AbstractFieldExpanderFactory {

    public abstract IFieldExpander createFieldExpanderInstance(FieldExpanderProperties config);
}
