/*
 * Reports a product query's outcome: loaded products, success or failure.
 */
package app.ads;

import java.util.ArrayList;

public interface ProductCallback {
    void onFailure();

    void onProductsLoaded(ArrayList<?> productDetailsList);

    void onSuccess();
}
