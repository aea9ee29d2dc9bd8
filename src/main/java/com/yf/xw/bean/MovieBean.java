/*
 * Builds a grid-ready list from a coded response holding Movie items. filterMovie walks data in
 * order and emits each item, then its banner, movies and themes. It pads the movie and theme runs
 * with blank entries so each run's length reaches a multiple of three. It adds divider entries
 * after the first item's banner and movies, and after an odd-sized theme run of the last item.
 */
package com.yf.xw.bean;

import com.yf.xw.common.AppContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MovieBean implements Serializable {
    /**
     * Status of the response; filterMovie builds a list only when this is 1.
     */
    private int code;
    private String msg;
    private List<Movie> data;

    @Override
    public String toString() {
        // Serializes the whole bean, data included, with the shared Gson instance obtained from
        // AppContext.
        return AppContext.getInstance().getGson().toJson(this);
    }

    /**
     * Flattens data into one display list: each item, then its banner, movies and themes, with
     * divider and blank placeholder entries inserted between them. Returns null unless code is 1
     * and data is present.
     */
    public List<Movie> filterMovie(){
        List<Movie> result = new ArrayList<>();
        if (code == 1 && data != null){
            int index;
            for (Movie item : data) {
                // indexOf returns the first element equal to item, so a repeated item gets its
                // earliest position. The index drives the first-item and last-item special cases
                // below.
                index = data.indexOf(item);
                result.add(item);
                if (item.getBanner() != null) {
                    result.add(item.getBanner());
                }
                // 分割行
                if (index == 0) {
                    // Divider after the first item's banner: dividerType 1 with type 1.
                    Movie movie = new Movie();
                    movie.setDividerType(1);
                    movie.setType(1);
                    result.add(movie);
                }
                List<Movie> movies = item.getMovies();
                if (movies != null) {
                    result.addAll(movies);
                    // 补空白占位项
                    if (movies.size() % 3 != 0) {
                        // Example: 7 movies leave remainder 1, so two blanks of type 2 follow and
                        // the run becomes 9. 8 movies get one blank, and 9 get none.
                        if (movies.size() %3 == 1) {
                            for (int i = 0; i < 2; i++) {
                                Movie movie = new Movie();
                                movie.setEmpty(true);
                                movie.setType(2);
                                result.add(movie);
                            }
                        }
                        else if (movies.size()%3 == 2) {
                            Movie movie = new Movie();
                            movie.setEmpty(true);
                            movie.setType(2);
                            result.add(movie);
                        }
                    }
                    // 分割行
                    if (index == 0) {
                        // Second divider of the first item, added only when it has a movies list;
                        // it comes after the padding, so it starts a fresh row.
                        Movie movie = new Movie();
                        movie.setDividerType(1);
                        movie.setType(2);
                        result.add(movie);
                    }
                }
                List<Movie> themes = item.getThemes();
                if (themes != null) {
                    result.addAll(themes);
                    // 补空白占位项
                    if (themes.size()%3 != 0 || themes.size()%2 != 0) {
                        // The block is entered when the count is not a multiple of 3 or is odd. So
                        // 3 themes add no blank but still reach the divider check, while 6 themes
                        // skip everything.
                        if (themes.size()%3 == 1) {
                            for (int i = 0; i < 2; i++) {
                                Movie movie = new Movie();
                                movie.setEmpty(true);
                                movie.setType(3);
                                result.add(movie);
                            }
                        }
                        else if (themes.size()%3 == 2) {
                            Movie movie = new Movie();
                            movie.setType(3);
                            movie.setEmpty(true);
                            result.add(movie);
                        }
                        // Only the last data item's odd theme count gets this closing divider.
                        // Example: 5 themes get one blank and then this divider; 4 themes get two
                        // blanks and no divider.
                        if (index == data.size()-1 && themes.size()%2 != 0) {
                            Movie movie = new Movie();
                            movie.setDividerType(2);
                            movie.setType(3);
                            result.add(movie);
                        }
                    }
                }
            }
            // Drops the first data item added, if any.
            if (!result.isEmpty()) {
                // The banner, dividers and other entries that followed it are kept, so the list
                // begins with the first item's banner when it has one.
                result.remove(0);
            }
            return result;
        }
        // Reached when code is not 1 or data is null, so callers get null here, not an empty list.
        return null;
    }
}
