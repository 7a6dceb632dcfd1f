package unnamed;

/**
 * A no-argument callback (kotlin's () -> Any?), so Compose click handlers can take it as it is. Its
 * entity-making cases are the factories that StatsRowMapper hands to EntityMigration, so it is an
 * EntityFactory too.
 */
public interface Action extends EntityFactory<Object> {
}
