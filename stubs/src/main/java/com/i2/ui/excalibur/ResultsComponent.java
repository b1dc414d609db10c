package com.i2.ui.excalibur;

/** Stand-in for the host web framework: the base of a component that shows results. */
public abstract class ResultsComponent extends ExcaliburComponent
{
}
