/*
 * Callback contract with one method per outcome: failure with an IOException, or a response.
 */
package unnamed;

import java.io.IOException;

public interface ad0 {

    void onFailure(final tc0 call, final IOException e);

    void onResponse(final tc0 call, final c65 response);
}
