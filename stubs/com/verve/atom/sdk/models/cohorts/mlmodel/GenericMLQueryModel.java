// Stands in for Verve's Atom SDK (the SDK can't be had): a model query.
package com.verve.atom.sdk.models.cohorts.mlmodel;

public class GenericMLQueryModel {
}
