/*
 * Builds a few small collections with the library helpers and prints each one: a list of names and
 * a list of ages, a map, the zipped name and age pairs with their unzipped form, and the pairs
 * that remain after filtering. Each printed form comes from the result's own toString.
 */
import java.util.List;
import java.util.Map;

import org.bitbucket.rallera.functions.Predicate;
import org.bitbucket.rallera.lang.Lists;
import org.bitbucket.rallera.lang.Maps;
import org.bitbucket.rallera.lang.Tuples;

public class Example {
    public static void main(String[] args) {
        List<String> names = Lists.$("ann", "bob", "cid");
        List<Integer> ages = Lists.$(31, 17, 45);
        System.out.println("list:   " + names);

        // Arguments alternate key and value, so this gives two entries.
        Map<String, Integer> ageOf = Maps.map("ann", 31, "bob", 17);
        System.out.println("map:    " + ageOf);

        // Both lists hold three elements, so zip pairs them by index into three pairs.
        List<Tuples.Tuple2<String, Integer>> people = Tuples.zip(names, ages);
        System.out.println("zip:    " + people);
        System.out.println("unzip:  " + Tuples.unzip(people));

        Iterable<Tuples.Tuple2<String, Integer>> notBob = Tuples.filterOn1(people, new Predicate<String>() {
            @Override
            public boolean test(String name) {
                return !name.equals("bob");
            }
        });
        System.out.println("filter: " + notBob);
    }
}
