/*
 * Maps an integer id from CalculatorData to a newly created fragment for that screen or
 * calculator. Each call builds a fresh instance, so nothing is cached between calls. The class
 * shares its simple name with the support library's FragmentManager, so a file that uses both must
 * fully qualify one of them.
 */
package com.renrivan.calculator.manager;

import com.renrivan.calculator.ui.BaseFragment;
import com.renrivan.calculator.ui.FragmentAbout;
import com.renrivan.calculator.ui.FragmentCoating;
import com.renrivan.calculator.ui.FragmentCurtain;
import com.renrivan.calculator.ui.FragmentFloor;
import com.renrivan.calculator.ui.FragmentFloorBrick;
import com.renrivan.calculator.ui.FragmentHistory;
import com.renrivan.calculator.ui.FragmentMain;
import com.renrivan.calculator.ui.FragmentWallBrick;
import com.renrivan.calculator.ui.FragmentWallpaper;

public class FragmentManager {

    public BaseFragment getFragment(int calculatorID) {
        BaseFragment fragment = null;
        // Covers the six calculator ids plus MAIN, MAIN_HISTORY and MAIN_ABOUT. Any other id, 0
        // included, matches no case and the method returns null.
        switch (calculatorID) {
            case CalculatorData.MAIN:
                fragment = new FragmentMain();
                break;
            case CalculatorData.COATING:
                fragment = new FragmentCoating();
                break;
            case CalculatorData.FLOOR:
                fragment = new FragmentFloor();
                break;
            case CalculatorData.WALLPAPER:
                fragment = new FragmentWallpaper();
                break;
            case CalculatorData.WALL_BRICK:
                fragment = new FragmentWallBrick();
                break;
            case CalculatorData.CURTAIN:
                fragment = new FragmentCurtain();
                break;
            case CalculatorData.FLOOR_BRICK:
                fragment = new FragmentFloorBrick();
                break;
            case CalculatorData.MAIN_HISTORY:
                fragment = new FragmentHistory();
                break;
            case CalculatorData.MAIN_ABOUT:
                fragment = new FragmentAbout();
                break;
        }
        return fragment;
    }
}
