/*
 * Modifier contract. Chaining with then returns this unchanged when other is
 * ModifierCompanion.EMPTY; otherwise it pairs both in a CombinedModifier, this first.
 */
package unnamed;

public interface ModifierElement {
    Object measure(SuspendFunction2 content, Object measurable);

    boolean matches(ChangeCallback toCheck);

    default ModifierElement then(ModifierElement other) {
        if (other == ModifierCompanion.EMPTY) return this;
        return new CombinedModifier(this, other);
    }
}
