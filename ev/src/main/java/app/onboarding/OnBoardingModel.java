/*
 * Value that holds the drawable, title string and detail string resource ids of one onboarding
 * page; equality and hashing use all three.
 */
package app.onboarding;



public final class OnBoardingModel {
    public final int imageRes;
    public final int titleRes;
    public final int detailRes;

    public OnBoardingModel(int imageRes, int titleRes, int detailRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.detailRes = detailRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoardingModel)) {
            return false;
        }
        OnBoardingModel onBoardingModel = (OnBoardingModel) obj;
        if (this.imageRes != onBoardingModel.imageRes) {
            return false;
        }
        if (this.titleRes != onBoardingModel.titleRes) {
            return false;
        }
        if (this.detailRes != onBoardingModel.detailRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as ((imageRes * 31) + titleRes) * 31 + detailRes, wrapping on overflow;
        // for ids 1, 2 and 3 it gives (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.detailRes)
                + (Integer.hashCode(this.imageRes) * 31 + this.titleRes) * 31;
    }

    @Override
    public final String toString() {
        // The labels carry an onBoarding prefix that the field names lack, so imageRes is printed
        // as onBoardingImageRes=.
        StringBuilder stringBuilder = new StringBuilder("OnBoardingModel(onBoardingImageRes=");
        stringBuilder.append(this.imageRes);
        stringBuilder.append(", onBoardingTitleRes=");
        stringBuilder.append(this.titleRes);
        stringBuilder.append(", onBoardingDetailRes=");
        return stringBuilder.append(this.detailRes).append(")").toString();
    }
}
