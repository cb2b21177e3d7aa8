/*
 * Read-only view shared by the request message and its Builder: ApplicationDetails presence and
 * value, and products as enums or raw numbers.
 */
package com.here.mobility.accounts;

import java.util.List;

public interface CreateApplicationCredentialsRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApplicationDetails();

    ApplicationDetails getApplicationDetails();

    List<Product> getProductsList();

    int getProductsCount();

    Product getProducts(int index);

    List<Integer> getProductsValueList();

    int getProductsValue(int index);
}
