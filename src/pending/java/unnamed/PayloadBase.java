/*
 * Abstract OptionsRequest that adds a final payload field and forwards the options, data source
 * and text provider to its parent.
 */
package unnamed;

public abstract class PayloadBase extends OptionsRequest {

    public final Object payload;

    public PayloadBase(RequestHost host, RequestOptions requestOptions, DataSource2 dataSource, TextProvider textProvider, Object payload) {
        super(requestOptions, dataSource, textProvider);
        this.payload = payload;
    }
}
