// Stand-in for the host tool's enum of the same name: the host can't be had.
package com.talnoro.fieldactions.value.formatting;

/**
 * Which side of a padded field its text keeps to.
 */
public enum Justification {
    LEFT, RIGHT
}
