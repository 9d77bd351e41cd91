/*
 * Coin amounts before and after a multiplier; isDoubling is true only when multipleBtnStatus is 2,
 * and that field starts at -1.
 */
package app.reward.model;

public class MultipleInfo {

    public int beforeMultipleCoin;
    public double multipleVector;
    public int afterMultipleCoin;
    public int totalCoin;
    public int multipleBtnStatus = -1;

    public boolean isDoubling()
    {
        return multipleBtnStatus==2;
    }
}
