#!/usr/bin/env python3
"""Stand-in for the app's web API, http://api.appservice.example/ (which can't be had here).

A small HTTP server, Python 3 stdlib only, that answers the endpoints the app calls from the data
in data.json and the request's parameters (GET query or POST form). The app's JVM reaches it as
its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the request line carries
the absolute URL. For an https:// URL (the https.proxy* settings) it opens the CONNECT tunnel and
answers inside it with TLS, by the certificate CERT and its key KEY, which the build makes for the
API's host. A refused request gets a body that is not JSON.

    python3 stubs/api_server.py PORT CERT KEY
"""
import json
import os
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


def refuse(reason):
    return "error: " + reason


def page(items, p):
    """Items filtered by region and eventid (when given), then the page pageindex of pagesize."""
    if p.get("region"):
        items = [i for i in items if i.get("region") == p["region"]]
    if p.get("eventid"):
        items = [i for i in items if i.get("eventid") == p["eventid"]]
    size = int(p.get("pagesize") or len(items) or 1)
    index = max(int(p.get("pageindex") or 1), 1)
    return items[(index - 1) * size:index * size]


def user_by(p, *keys):
    for u in DATA["users"]:
        if all(p.get(k) == u[k] for k in keys):
            return u
    return None


def public(user):
    return {k: user[k] for k in ("uid", "ukey", "truename")}


def token(p):
    a = DATA["access"]
    if p.get("access_id") == a["access_id"] and p.get("access_key") == a["access_key"]:
        return {"appid": a["appid"], "token": a["token"]}
    return refuse("access refused")


def login(p):
    u = user_by(p, "account", "password")
    return public(u) if u else refuse("wrong account or password")


def userinfo(p):
    u = user_by(p, "uid", "ukey")
    if not u:
        return refuse("not signed in")
    if p.get("newpassword"):
        if p.get("password") != u["password"]:
            return refuse("wrong password")
        u["password"] = p["newpassword"]
    if p.get("username"):
        u["truename"] = p["username"]
    return public(u)


def find(p):
    keyword = p.get("keyword", "")
    if not keyword:
        return refuse("no keyword")
    return [n for n in DATA["news"] if keyword in n["title"]]


def news(p):
    if p.get("id"):
        found = [n for n in DATA["news"] if n["id_N"] == p["id"]]
        return found[0] if found else refuse("no such news")
    return page(DATA["news"], p)


def ads(p):
    offset = p.get("offset")
    return DATA["ads"][:int(offset)] if offset else DATA["ads"]


ROUTES = {
    "token.json": token,
    "app_get.json": lambda p: DATA["app"],
    "part_get.json": lambda p: DATA["parts"],
    "index_get.json": ads,
    "service_get.json": lambda p: page(DATA["services"], {"eventid": p.get("eventid")}),
    "shop_get.json": lambda p: page(DATA["shops"], p),
    "life_get.json": lambda p: page(DATA["life"], p),
    "life_cat_get.json": lambda p: DATA["life_cats"],
    "region_get.json": lambda p: DATA["regions"],
    "login_get.json": login,
    "userinfo.json": userinfo,
    "find_get.json": find,
    "news_get.json": news,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self, body):
        path = urlsplit(self.path).path.lstrip("/")
        if path.startswith("img/"):
            file = os.path.join(HERE, "img", os.path.basename(path))
            if os.path.isfile(file):
                with open(file, "rb") as f:
                    return self.send(200, f.read(), "image/png")
        elif path in ROUTES:
            p = {k: v[0] for k, v in parse_qs(urlsplit(self.path).query).items()}
            p.update({k: v[0] for k, v in parse_qs(body).items()})
            result = ROUTES[path](p)
            text = result if isinstance(result, str) else json.dumps(result, ensure_ascii=False)
            return self.send(200, text.encode("utf-8"), "text/plain; charset=utf-8")
        self.send(404, b"not found", "text/plain")

    def send(self, code, data, kind):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.answer("")

    def do_CONNECT(self):
        self.send_response(200)
        self.end_headers()
        self.connection = TLS.wrap_socket(self.connection, server_side=True)
        self.rfile, self.wfile = self.connection.makefile("rb"), self.connection.makefile("wb")
        self.handle_one_request()

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.answer(self.rfile.read(length).decode("utf-8"))

    def log_message(self, fmt, *args):
        sys.stderr.write("api_server: " + fmt % args + "\n")


if __name__ == "__main__":
    TLS = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    TLS.load_cert_chain(sys.argv[2], sys.argv[3])
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
