// Stand-in for the Google Play Billing Library (its Play service cannot be reached here): it connects and answers unpaid (no purchases, a purchase flow ends cancelled); product details for the app's three subscriptions.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String name;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, String name, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
        this.offers = offers;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        // Title and description both give the plain name in this stub; in the library the title is
        // the product name followed by the app name in brackets, and the description is the text
        // set for the product.
        return name;
    }

    public String getDescription() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return null;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public List<String> getOfferTags() {
            return Collections.emptyList();
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return 0;
        }

        /** 1 is RecurrenceMode.INFINITE_RECURRING: a plain auto-renewing base plan. */
        public int getRecurrenceMode() {
            return 1;
        }
    }
}
