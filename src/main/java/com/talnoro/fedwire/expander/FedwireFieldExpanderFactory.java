/*
 * Makes a new FedwireFieldExpander for each configuration the host passes in; FedwirePlugin
 * registers this factory in its field expander extension.
 */
package com.talnoro.fedwire.expander;

import com.talnoro.a3.a3utils.fieldexpander.api.AbstractFieldExpanderFactory;
import com.talnoro.a3.a3utils.fieldexpander.api.FieldExpanderProperties;
import com.talnoro.a3.a3utils.fieldexpander.api.IFieldExpander;

public class FedwireFieldExpanderFactory extends AbstractFieldExpanderFactory {

    @Override
    public IFieldExpander createFieldExpanderInstance(FieldExpanderProperties config) {
        return new FedwireFieldExpander(config);
    }

}
