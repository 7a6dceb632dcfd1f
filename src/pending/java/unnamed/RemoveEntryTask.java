/*
 * Runnable that removes one key from the owner's registry entries map.
 */
package unnamed;

public final class RemoveEntryTask implements Runnable {
    public final int variant;
    public final EntryOwner owner;
    public final String key;

    public RemoveEntryTask(EntryOwner owner, String key, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // Both variants remove the same key from the same map, so variant does not change the
        // outcome.
        switch (this.variant) {
            case 0:
                ((EntryRegistry) this.owner.registry).entries.remove(this.key);
                break;
            default:
                ((EntryRegistry) this.owner.registry).entries.remove(this.key);
        }
    }
}
