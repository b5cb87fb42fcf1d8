/*
 * Works out tax-inclusive and tax-exclusive figures for a selling price and for a cost, using
 * double arithmetic. The package-private inclusiveTax flag says whether the amount given to
 * loadPrice or loadCost already contains tax; the other figure is derived from it. Both load
 * methods write the shared tax_percentage, so getTax_percentage reports the rate from whichever
 * call ran last. The setters only store a value and recompute nothing.
 */
package inventory.db.pricing;

import java.math.BigDecimal;

public class PriceFactory {

    long inventoryId = 0;
    int unitValue = 1;
    /**
     * This is false by default, so unless it is changed both load methods take the tax-exclusive
     * branch.
     */
    boolean inclusiveTax = false;
    BigDecimal ONE_HUNDRED = new BigDecimal(100);

    private double standard_cost = 0;
    private double selling_price = 0;
    private double tax_percentage = 0;
    private double cost_with_tax = 0;
    private double cost_without_tax = 0;
    private double price_with_tax = 0;
    private double price_without_tax = 0;

    public void loadPrice(double sellingPrice, double taxPercentage) {
        this.selling_price = sellingPrice;
        this.tax_percentage = taxPercentage;
        if (inclusiveTax) {
            this.price_with_tax = sellingPrice;
            // tax share of a tax-inclusive amount is tax / (100 + tax)
            double taxBase = tax_percentage + 100;

            // Example for the inclusive case: a price of 118 at 18 percent gives a base of 118 and
            // a ratio of 18/118. The tax is then 18, so price_without_tax is 100, give or take
            // double rounding error. A rate of -100 makes the base zero, and the result becomes
            // infinite or NaN.
            double taxRatio = tax_percentage / taxBase;
            double taxAmount = taxRatio * this.selling_price;
            this.price_without_tax = this.price_with_tax - taxAmount;
        } else {
            // Example for the exclusive case: 100 at 18 percent adds 18, so price_with_tax is 118.
            this.price_without_tax = sellingPrice;
            double taxAmount = (taxPercentage / 100) * sellingPrice;
            this.price_with_tax = this.price_without_tax + taxAmount;
        }
    }

    /**
     * Works like loadPrice but on the cost fields. It also overwrites any tax_percentage set by an
     * earlier loadPrice call.
     */
    public void loadCost(double std_cost, double taxPercentage) {
        this.standard_cost = std_cost;
        this.tax_percentage = taxPercentage;
        if (inclusiveTax) {
            this.cost_with_tax = std_cost;
            // tax share of a tax-inclusive amount is tax / (100 + tax)
            double taxBase = tax_percentage + 100;
            double taxRatio = tax_percentage / taxBase;
            double taxAmount = taxRatio * standard_cost;
            this.cost_without_tax = cost_with_tax - taxAmount;
        } else {
            this.cost_without_tax = std_cost;
            double taxAmount = (taxPercentage / 100) * std_cost;
            this.cost_with_tax = this.cost_without_tax + taxAmount;
        }
    }

    public double getStandard_cost() {
        return standard_cost;
    }

    public double getSelling_price() {
        return selling_price;
    }

    public double getTax_percentage() {
        return tax_percentage;
    }

    public double getCost_with_tax() {
        return cost_with_tax;
    }

    public double getCost_without_tax() {
        return cost_without_tax;
    }

    public double getPrice_with_tax() {
        return price_with_tax;
    }

    public double getPrice_without_tax() {
        return price_without_tax;
    }

    /**
     * The setters leave the derived fields as they are, and a later load call overwrites what they
     * set.
     */
    public void setStandard_cost(double standard_cost) {
        this.standard_cost = standard_cost;
    }

    public void setSelling_price(double selling_price) {
        this.selling_price = selling_price;
    }

    public void setTax_percentage(double tax_percentage) {
        this.tax_percentage = tax_percentage;
    }

    public void setCost_with_tax(double cost_with_tax) {
        this.cost_with_tax = cost_with_tax;
    }

    public void setCost_without_tax(double cost_without_tax) {
        this.cost_without_tax = cost_without_tax;
    }

    public void setPrice_with_tax(double price_with_tax) {
        this.price_with_tax = price_with_tax;
    }

    public void setPrice_without_tax(double price_without_tax) {
        this.price_without_tax = price_without_tax;
    }

}
