/*
 * Runs a query through the owner's database. Kind 0 uses DatabaseCall mode 0 and returns a
 * Boolean; any other kind uses mode 1 and returns an Iterable.
 */
package unnamed;

public final class TaskExecutor implements Task {
   public final int kind;
   public final OwnerHolder owner;
   public final QueryHolder query;

   public TaskExecutor(OwnerHolder owner, QueryHolder query, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final Object execute() {
      int kind = this.kind;
      QueryHolder query = this.query;
      OwnerHolder owner = this.owner;
      switch(kind) {
      case 0: {
         Database database = (Database)owner.database;
         database.getClass();
         Boolean result = (Boolean)database.run(new DatabaseCall(database, query, 0));
         // Unboxing makes a null result throw NullPointerException, so kind 0 never returns null.
         result.booleanValue();
         return result;
      }
      default: {
         Database database = (Database)owner.database;
         database.getClass();
         return (Iterable)database.run(new DatabaseCall(database, query, 1));
      }
      }
   }
}
