/*
 * Empty interface that declares no members.
 */
package app.ui.tagflow;

public interface TagAdapter {}
