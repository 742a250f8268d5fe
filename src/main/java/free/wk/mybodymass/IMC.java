/*
 * Computes a body mass index from the weight and height given at construction, choosing the
 * formula by main's static MENU_SELECTED unit flag; a zero or negative weight or height yields 0.
 */
package free.wk.mybodymass;

public class IMC extends main {

    double iPoids;
    double iTaille;

    public IMC(double iPoids, double iTaille) {
        this.iPoids = iPoids;
        this.iTaille = iTaille;
    }

    public double calcIMC() {
        double IMC = 0;
        switch (MENU_SELECTED) {
            case MENU_METRIQUE:
                if ((iPoids > 0) && (iTaille > 0)) {
                    IMC = iPoids / calcTaille();
                }
                break;
            case MENU_US:
                if ((iPoids > 0) && (iTaille > 0)) {
                    IMC = (iPoids * 703) / (iTaille * iTaille);
                }
                break;
            default:
                if ((iPoids > 0) && (iTaille > 0)) {
                    IMC = iPoids / calcTaille();
                }
                break;
        }

        return IMC;
    }

    private double calcTaille() {
        // Height is treated as centimetres: 175 gives 1.75, squared 3.0625, so 70 / 3.0625 ≈
        // 22.86.
        double iPourcentTaille = iTaille / 100;
        return iPourcentTaille * iPourcentTaille;
    }
}
