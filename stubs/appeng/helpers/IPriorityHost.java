// Stand-in for AE2's IPriorityHost.
package appeng.helpers;

/**
 * Empty; AE2's host gets and sets a priority.
 */
public interface IPriorityHost {}
