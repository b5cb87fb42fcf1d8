/*
 * Holds a selling price and a cost together with their tax-inclusive and tax-exclusive forms,
 * computed with BigDecimal. The package-private inclusiveTax flag says whether the amount given to
 * loadPrice or loadCost already contains tax, and the other form is derived from it. Both load
 * methods write the shared tax_percentage, so the rate reported is the one from the last call. The
 * setters store values without recomputing anything.
 */
package inventory.db.pricing;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Price_Factory {
    
    long inventoryId = 0;
    int unitValue = 1;
    /**
     * This defaults to false, which sends both load methods down the tax-exclusive branch.
     */
    boolean inclusiveTax = false;
    BigDecimal ONE_HUNDRED = new BigDecimal(100);

    private BigDecimal standard_cost = new BigDecimal(0);
    private BigDecimal selling_price = new BigDecimal(0);
    private BigDecimal tax_percentage = new BigDecimal(0);
    private BigDecimal cost_with_tax = new BigDecimal(0);
    private BigDecimal cost_without_tax = new BigDecimal(0);
    private BigDecimal price_with_tax = new BigDecimal(0);
    private BigDecimal price_without_tax = new BigDecimal(0);

    public void loadPrice(BigDecimal sellingPrice, BigDecimal taxPercentage) {
        this.selling_price = sellingPrice;
        this.tax_percentage = taxPercentage;
        if (inclusiveTax) {
            this.price_with_tax = sellingPrice;
            // tax share of a tax-inclusive amount is tax / (100 + tax)
            BigDecimal taxBase = tax_percentage.add(ONE_HUNDRED);

            // Without a scale, 18/118 would throw ArithmeticException as a non-terminating
            // quotient. Example: 118 at 18 percent gives a ratio of 0.152542 and a tax of
            // 17.999956, so price_without_tax is 100.000044. Results are not rounded back to two
            // places.
            BigDecimal taxRatio = tax_percentage.divide(taxBase, 6, RoundingMode.HALF_EVEN);
            BigDecimal taxAmount = taxRatio.multiply(this.selling_price);
            this.price_without_tax = this.price_with_tax.subtract(taxAmount);
        } else {
            this.price_without_tax = sellingPrice;
            // Example: at 18 percent the factor is 0.180000, so 100 gives a tax of 18.000000 and a
            // price_with_tax of 118.000000.
            BigDecimal taxAmount = sellingPrice.multiply(taxPercentage.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN));
            this.price_with_tax = this.price_without_tax.add(taxAmount);
        }
    }

    /**
     * Applies the same computation as loadPrice to the cost fields, and it replaces tax_percentage
     * as well.
     */
    public void loadCost(BigDecimal std_cost, BigDecimal taxPercentage) {

        this.standard_cost = std_cost;
        this.tax_percentage = taxPercentage;
        if (inclusiveTax) {
            this.cost_with_tax = std_cost;
            // tax share of a tax-inclusive amount is tax / (100 + tax)
            BigDecimal taxBase = tax_percentage.add(ONE_HUNDRED);
            BigDecimal taxRatio = tax_percentage.divide(taxBase, 6, RoundingMode.HALF_EVEN);
            BigDecimal taxAmount = taxRatio.multiply(standard_cost);
            this.cost_without_tax = cost_with_tax.subtract(taxAmount);
        } else {
            this.cost_without_tax = std_cost;
            BigDecimal taxAmount = std_cost.multiply(taxPercentage.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN));
            this.cost_with_tax = this.cost_without_tax.add(taxAmount);
        }
    }

    /**
     * The getters return the stored BigDecimal references; because BigDecimal is immutable,
     * callers cannot change the values through them.
     */
    public BigDecimal getStandard_cost() {
        return standard_cost;
    }

    public BigDecimal getSelling_price() {
        return selling_price;
    }

    public BigDecimal getTax_percentage() {
        return tax_percentage;
    }

    public BigDecimal getCost_with_tax() {
        return cost_with_tax;
    }

    public BigDecimal getCost_without_tax() {
        return cost_without_tax;
    }

    public BigDecimal getPrice_with_tax() {
        return price_with_tax;
    }

    public BigDecimal getPrice_without_tax() {
        return price_without_tax;
    }

    public void setStandard_cost(BigDecimal standard_cost) {
        this.standard_cost = standard_cost;
    }

    public void setSelling_price(BigDecimal selling_price) {
        this.selling_price = selling_price;
    }

    public void setTax_percentage(BigDecimal tax_percentage) {
        this.tax_percentage = tax_percentage;
    }

    public void setCost_with_tax(BigDecimal cost_with_tax) {
        this.cost_with_tax = cost_with_tax;
    }

    public void setCost_without_tax(BigDecimal cost_without_tax) {
        this.cost_without_tax = cost_without_tax;
    }

    public void setPrice_with_tax(BigDecimal price_with_tax) {
        this.price_with_tax = price_with_tax;
    }

    public void setPrice_without_tax(BigDecimal price_without_tax) {
        this.price_without_tax = price_without_tax;
    }
    
}
