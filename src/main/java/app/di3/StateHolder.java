/*
 * BaseStateHolder subclass that adds nothing and passes its StateFactory to the base constructor.
 */
package app.di3;

import app.state.StateFactory;

import adsession.BaseStateHolder;

public final class StateHolder extends BaseStateHolder {
	public StateHolder(StateFactory factory) {
		super(factory);
	}
}
