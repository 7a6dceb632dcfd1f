package unnamed;

public enum PermissionRequirement {
   REQUIRED,
   OPTIONAL
}
