/*
 * Holds one static object labelled Phenotype.API, created once when the class initializes from a
 * client key and a client builder.
 */
package unnamed;

public abstract class PhenotypeApi {
    public static final bz5 phenotypeApi;

    static {
        ApiClientKey clientKey = new ApiClientKey(7);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(5);
        phenotypeApi = new bz5("Phenotype.API", clientBuilder, clientKey);
    }
}
