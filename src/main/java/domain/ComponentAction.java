/*
 * Names four kinds of action on a component: move, add, remove and select.
 */
package domain;

public enum ComponentAction {
	MOVE, ADD, REMOVE, SELECT;
}
