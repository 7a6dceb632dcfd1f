/*
 * Abstract contract on a Candidate: one method tests whether it matches, the other selects
 * SuspendCallback arrays for it.
 */
package unnamed;

public abstract class Filter {
  public abstract SuspendCallback[] select(Candidate candidate);

  public abstract boolean matches(Candidate candidate);
}
