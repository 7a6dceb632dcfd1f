package unnamed;

/** One row of the main screen's permission checklist. */
public final class PermissionItem {
   public final PermissionType type;
   public final PermissionRequirement requirement;
   public final boolean granted;

   public PermissionItem(PermissionType type, PermissionRequirement requirement, boolean granted) {
      this.type = type;
      this.requirement = requirement;
      this.granted = granted;
   }
}
