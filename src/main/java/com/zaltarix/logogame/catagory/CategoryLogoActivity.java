/*
 * Reuses the logo list unchanged except for the puzzle screen that a tapped logo opens.
 */
package com.zaltarix.logogame.catagory;

import com.zaltarix.logogame.logo.LogoActivity;

/**
 * The logos of one category or of the daily challenge; a tap opens the category puzzle.
 */
public class CategoryLogoActivity extends LogoActivity {

    @Override
    protected Class<?> puzzleClass() {
        return PlayCategoryLogoGameActivity.class;
    }
}
