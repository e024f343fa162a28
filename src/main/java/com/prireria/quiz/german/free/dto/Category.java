/*
 * Immutable value object for a quiz category. Its natural order is by sort position, with the
 * title breaking ties. toString returns only the title, so anything that renders a Category as
 * text shows just that title.
 */
package com.prireria.quiz.german.free.dto;

/**
 * Holds the category data
 *
 */
public class Category implements Comparable<Category> {

    // category ID
    private final String categoryId;

    // category title
    private final String categoryTitle;

    // parent category title
    private final String parentCategoryTitle;

    // category description
    private final String categoryDescription;

    // sort position
    private final int position;


    public Category(String id, String title, String parentCatTitle,
                    String description, int position) {

        categoryId = id;
        categoryTitle = title;
        parentCategoryTitle = parentCatTitle;
        categoryDescription = description;
        this.position = position;
    }

    /**
     * Positions 2 and 5 give signum(-3), which is -1, so the category at position 2 sorts first.
     * Equal positions fall back to the title, so "Art" sorts before "Bio". A null title on this
     * side of the comparison throws.
     */
    public int compareTo(Category otherCategory) {
        if (position - otherCategory.getPosition() == 0) {
            return categoryTitle.compareTo(otherCategory.getCategoryTitle());
        } else {
            return (int) Math.signum(position - otherCategory.getPosition());
        }
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public final String getParentCategoryTitle() {
        return parentCategoryTitle;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return categoryTitle;
    }
}
